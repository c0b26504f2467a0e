/*
 * Only sets its type to negative and marks itself announced; it adds no behaviour of its own here.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target's steps go to a random neighbouring cell. */
public class Vertigo extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
