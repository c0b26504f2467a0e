/*
 * As a plain Buff its act defers itself, so it stays until detached.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Doubles all damage the target takes; it does not run out. */
public class Doom extends Buff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
