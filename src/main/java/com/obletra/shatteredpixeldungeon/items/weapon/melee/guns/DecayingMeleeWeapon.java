/*
 * Adds a reload action on top of MeleeWeapon's actions. Reloading costs the hero one turn and sets
 * tier back to the value recorded before the first damage roll. loadedTier is filled lazily by the
 * first damageRoll() or reload, and stays fixed afterwards.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/**
 * A gun that spends itself as it hits (its subclass lowers its tier per hit); "装填" loads it
 * back to the tier it had before its first hit, taking one turn.
 */
public class DecayingMeleeWeapon extends MeleeWeapon {

    public static final String AC_RELOAD = "装填";

    /**
     * -1 means nothing has been recorded yet; loadedTier() fills it from the current tier.
     */
    private int loadedTier = -1;

    //the tier before any hit; a hit always rolls its damage first
    private int loadedTier() {
        if (loadedTier < 0) loadedTier = tier;
        return loadedTier;
    }

    @Override
    public int damageRoll(Char owner) {
        // Records the tier before the roll, so the value kept is the one from before any hit
        // lowered it.
        loadedTier();
        return super.damageRoll(owner);
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_RELOAD);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        // super.execute runs first, so base actions behave as in MeleeWeapon before the reload
        // check.
        super.execute(hero, action);
        if (action.equals(AC_RELOAD)) {
            // spend(1f) and ready = false together make the reload take the hero's turn.
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // A reload before any damage roll records the current tier, so the tier does not
            // change.
            tier = loadedTier();
            GLog.i(Messages.get(DecayingMeleeWeapon.class, "reloaded", tier));
        }
    }
}
