/*
 * Positive but not announced; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target acts twice as fast while it lasts. */
public class Speed extends FlavourBuff {
    {
        type = buffType.POSITIVE;
    }
}
