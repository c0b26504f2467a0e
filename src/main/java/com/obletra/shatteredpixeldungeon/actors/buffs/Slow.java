/*
 * Only sets type and announcement; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Time passes twice as fast for the target's actions while it lasts. */
public class Slow extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
