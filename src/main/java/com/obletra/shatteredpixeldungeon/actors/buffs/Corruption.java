/*
 * Alignment switches to ALLY only when attaching succeeds, so an immune target keeps its side;
 * detach does not switch it back.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Char;

/** The target turns to the hero's side for good. */
public class Corruption extends Buff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean attachTo(Char target) {
        if (super.attachTo(target)) {
            target.alignment = Char.Alignment.ALLY;
            return true;
        }
        return false;
    }
}
