/*
 * Static thrown-damage hook that always returns 1, so multiplying damage by it leaves the damage
 * as it was.
 */
package com.obletra.shatteredpixeldungeon.items.rings;

import com.obletra.shatteredpixeldungeon.actors.Char;

/**
 * The ring that makes thrown weapons hit harder. The hero has no ring slot here, so no one
 * wears it and the multiplier stays 1.
 */
public class RingOfSharpshooting {

    public static float damageMultiplier(Char target) {
        return 1f;
    }
}
