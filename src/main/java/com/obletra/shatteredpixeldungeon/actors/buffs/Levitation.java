/*
 * flying is a boolean, not a counter, so attach sets it true and detach sets it false. Regrowth
 * skips rooting a char while it is set.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target floats: it flies while it lasts. */
public class Levitation extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            target.flying = true;
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        if (target != null) target.flying = false;
        super.detach();
    }
}
