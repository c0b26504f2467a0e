/*
 * Only marks itself negative and announced; it detaches when its time runs out.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target attacks whatever is nearest, friend or foe. */
public class Amok extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
