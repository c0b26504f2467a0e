/*
 * Only sets type and announcement; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target cannot see: a blinded mob does not notice its enemy. */
public class Blindness extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
