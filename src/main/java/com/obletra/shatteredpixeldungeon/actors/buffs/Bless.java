/*
 * Only sets type and announcement; it detaches on its single act when its time ends.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target's attacks hit more often and it dodges more often while it lasts (see Char.hit). */
public class Bless extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }
}
