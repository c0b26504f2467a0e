/*
 * Uses the shared paralysed counter rather than a flag, so it combines with Paralysis or Sleep:
 * each adds one on attach and removes one on detach.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target is frozen: it cannot act while it lasts. */
public class Frost extends FlavourBuff {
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
        // The guard never lets the counter go below 0.
        if (target != null && target.paralysed > 0) target.paralysed--;
        super.detach();
    }
}
