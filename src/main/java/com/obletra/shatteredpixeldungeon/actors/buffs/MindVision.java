/*
 * Only sets type and announcement; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target senses every mob on the level. */
public class MindVision extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }
}
