/*
 * Static attack-delay hook that returns the delay unchanged whatever the target, so a delay of 1.0
 * stays 1.0.
 */
package com.obletra.shatteredpixeldungeon.items.rings;

import com.obletra.shatteredpixeldungeon.actors.Char;

/**
 * The ring that makes attacks faster. The hero has no ring slot here, so no one wears it and the
 * delay stays as it is.
 */
public class RingOfFuror {

    public static float modifyAttackDelay(float delay, Char target) {
        return delay;
    }
}
