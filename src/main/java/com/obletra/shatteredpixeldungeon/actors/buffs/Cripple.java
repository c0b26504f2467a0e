/*
 * A FlavourBuff: it detaches on its single act when its time ends.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Halves the target's speed while it lasts. */
public class Cripple extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
