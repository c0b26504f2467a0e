/*
 * Only sets its type to negative and marks itself announced; it adds no behaviour of its own here.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target's damage rolls are cut by a third while it lasts. */
public class Weakness extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
