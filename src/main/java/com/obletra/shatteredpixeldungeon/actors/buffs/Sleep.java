/*
 * Attaching adds one to paralysed and schedules the only act DURATION turns later; detach removes
 * one, never below 0. A further 5 given through Buff.affect makes 15.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target sleeps and does not act for DURATION turns (more if a duration is given). */
public class Sleep extends FlavourBuff {

    public static final float DURATION = 10f;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            target.paralysed++;
            spend(DURATION);
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        if (target != null && target.paralysed > 0) target.paralysed--;
        super.detach();
    }
}
