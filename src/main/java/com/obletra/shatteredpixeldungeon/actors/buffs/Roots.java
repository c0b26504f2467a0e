/*
 * Sets rooted on a successful attach and clears it on detach. Web and Regrowth prolong it by 1
 * each turn a char stands in them, so the char stays fixed there.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target cannot move (Char.rooted) while it lasts. */
public class Roots extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            target.rooted = true;
            return true;
        }
        return false;
    }

    @Override
    public void detach() {
        if (target != null) target.rooted = false;
        super.detach();
    }
}
