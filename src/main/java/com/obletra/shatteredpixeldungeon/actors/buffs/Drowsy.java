/*
 * attachTo schedules the only act DURATION turns out, and a duration given through Buff.affect
 * adds on top. When it acts on a living target it adds MagicalSleep, reusing any the target
 * already has, and then removes itself.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target nods off: after DURATION turns (more if a duration is given) it falls into a MagicalSleep. */
public class Drowsy extends Buff {

    public static final float DURATION = 5f;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            // Runs only after a successful attach, so an immune target gets no delay scheduled.
            spend(DURATION);
            return true;
        }
        return false;
    }

    @Override
    public boolean act() {
        if (target.isAlive()) Buff.affect(target, MagicalSleep.class);
        detach();
        return true;
    }
}
