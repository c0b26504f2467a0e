/*
 * Only sets type and announcement; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Marks the target's soul for the char that struck it. */
public class SoulMark extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
