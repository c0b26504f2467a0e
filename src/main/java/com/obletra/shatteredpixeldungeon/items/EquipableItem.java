/*
 * Base for items worn in a slot. It adds EQUIP to the menu while the item is not worn, and it
 * sends drop, throw and blast through a take-off step first. Subclasses supply doEquip and
 * override doUnequip to clear their own slot once this class's curse check and turn cost have
 * passed.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/**
 * An item the hero wears in a slot. EQUIP is offered while it is not worn; subclasses offer
 * UNEQUIP as they see fit.
 */
public abstract class EquipableItem extends Item {

    public static final String AC_EQUIP = "EQUIP";
    public static final String AC_UNEQUIP = "UNEQUIP";

    {
        bones = true;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        if (!isEquipped(hero)) actions.add(AC_EQUIP);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        //a worn item is taken off before it is blasted, as before it is dropped
        if (action.equals(AC_BLAST) && !takeOff(hero)) return;
        // Blast reaches Item's handler only after takeOff succeeds, so a cursed worn item is
        // neither destroyed nor charged time.
        super.execute(hero, action);

        if (action.equals(AC_EQUIP)) {
            // Worn state is checked again, so choosing EQUIP on an item already worn does nothing
            // and costs no time.
            if (!isEquipped(hero)) doEquip(hero);
        } else if (action.equals(AC_UNEQUIP)) {
            doUnequip(hero, true);
        }
    }

    @Override
    public void doDrop(Hero hero) {
        if (takeOff(hero)) {
            super.doDrop(hero);
        }
    }

    @Override
    public void cast(Hero user, int dst) {
        if (takeOff(user)) {
            super.cast(user, dst);
        }
    }

    //a worn item is taken off before it leaves the hero; false when it cannot be (a curse)
    private boolean takeOff(Hero hero) {
        // A worn item is unequipped without being collected, since the caller is about to drop,
        // throw or destroy it; short-circuiting skips the turn cost for an unworn item.
        return !isEquipped(hero) || doUnequip(hero, false, false);
    }

    public abstract boolean doEquip(Hero hero);

    public boolean doUnequip(Hero hero, boolean collect, boolean single) {

        // A curse blocks removal here, and through takeOff this also blocks dropping, throwing and
        // blasting a worn item.
        if (cursed) {
            GLog.w(Messages.get(EquipableItem.class, "unequip_cursed"));
            return false;
        }

        // The turn is spent before the subclass clears its slot, and only on success.
        hero.spend(1f);

        if (collect) {
            collect(hero.belongings.backpack);
        }
        return true;
    }

    /**
     * Passes single as true; this class never reads single and only hands it on to overrides.
     */
    public final boolean doUnequip(Hero hero, boolean collect) {
        return doUnequip(hero, collect, true);
    }

}
