/*
 * All absorption comes from ShieldBuff; this only marks it positive.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** A shield that absorbs damage before HP. */
public class Barrier extends ShieldBuff {
    {
        type = buffType.POSITIVE;
    }
}
