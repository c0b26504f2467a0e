/*
 * Only sets type and announcement; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Enchantments do not work for or on the target. */
public class MagicImmune extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }
}
