/*
 * Item held in the weapon slot. Equipping swaps it into hero.belongings.weapon after taking off
 * any current weapon. Unequipping clears the slot only when EquipableItem's curse check passes.
 * Damage rolls between min(level) and max(level), which subclasses define; accuracy, speed, reach,
 * defence and proc keep neutral defaults for subclasses to override.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

/**
 * An item held in the hero's weapon slot: its damage, accuracy, delay and reach.
 */
public abstract class KindOfWeapon extends EquipableItem {

    protected static final float TIME_TO_EQUIP = 1f;

    @Override
    public boolean isEquipped(Hero hero) {
        return hero != null && hero.belongings.weapon == this;
    }

    @Override
    public boolean doEquip(Hero hero) {

        // Taken out of the backpack before the swap; if the old weapon cannot come off, collect
        // puts this item back and no time is spent.
        detachAll(hero.belongings.backpack);

        // doUnequip(hero, true) costs one turn and collects the old weapon into the backpack, so a
        // swap costs that turn plus TIME_TO_EQUIP.
        if (hero.belongings.weapon == null || hero.belongings.weapon.doUnequip(hero, true)) {

            hero.belongings.weapon = this;

            // Equipping always reveals the curse state, cursed or not.
            cursedKnown = true;
            if (cursed) {
                GLog.n(Messages.get(KindOfWeapon.class, "equip_cursed"));
            }

            hero.spend(TIME_TO_EQUIP);
            return true;

        } else {

            collect(hero.belongings.backpack);
            return false;
        }
    }

    @Override
    public boolean doUnequip(Hero hero, boolean collect, boolean single) {
        if (super.doUnequip(hero, collect, single)) {
            hero.belongings.weapon = null;
            return true;
        } else {
            return false;
        }
    }

    public int min() {
        return min(level);
    }

    public int max() {
        return max(level);
    }

    abstract public int min(int lvl);
    abstract public int max(int lvl);

    public int damageRoll(Char owner) {
        // The bounds follow the current level through min() and max().
        return Random.NormalIntRange(min(), max());
    }

    public float accuracyFactor(Char owner) {
        return 1f;
    }

    public float speedFactor(Char owner) {
        return 1f;
    }

    public int reachFactor(Char owner) {
        return 1;
    }

    public boolean canReach(Char owner, int target) {
        // With the default reach of 1, only targets at level distance 0 or 1 count.
        return Dungeon.level.distance(owner.pos, target) <= reachFactor(owner);
    }

    public int defenseFactor(Char owner) {
        return 0;
    }

    public int proc(Char attacker, Char defender, int damage) {
        return damage;
    }
}
