/*
 * Raises the target's invisible counter on a successful attach and lowers it on detach, so
 * overlapping sources stack. dispel does nothing without a hero and removes only the hero's
 * Invisibility buffs.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;

/** Mobs cannot see the target (Char.invisible) while it lasts. */
public class Invisibility extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            target.invisible++;
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        // Never lowers the counter below 0.
        if (target != null && target.invisible > 0) target.invisible--;
        super.detach();
    }

    /** Ends the hero's invisibility, e.g. when the hero acts openly. */
    public static void dispel() {
        if (Dungeon.hero == null) return;
        for (Invisibility invis : Dungeon.hero.buffs(Invisibility.class)) {
            invis.detach();
        }
    }
}
