/*
 * Shares the paralysed counter with Frost and Sleep, adding one on attach and removing one on
 * detach, never below 0.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target cannot act while it lasts. */
public class Paralysis extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            target.paralysed++;
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        if (target != null && target.paralysed > 0) target.paralysed--;
        super.detach();
    }

    /** Heavy damage shakes the target free sooner: each point takes a tenth of a turn off. */
    public void processDamage(int damage) {
        // A negative spend moves the end earlier: a 25-point hit takes 2.5 turns off.
        spend(-damage / 10f);
    }
}
