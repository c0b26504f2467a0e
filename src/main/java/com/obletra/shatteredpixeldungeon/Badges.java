/*
 * Records each badge name once, in the order earned, and logs a highlighted message only the first
 * time a name is added.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.LinkedHashSet;

/** The badges the player has earned in this run. */
public class Badges {

    public static final LinkedHashSet<String> earned = new LinkedHashSet<>();

    private static void earn(String badge) {
        if (earned.add(badge)) GLog.h("Badge earned: " + badge);
    }

    /** A boss was slain on the current depth. */
    public static void validateBossSlain() {
        // The name carries the depth, so a boss slain on depth 5 and one on depth 10 are two
        // separate badges.
        earn("BOSS_SLAIN_" + Dungeon.depth);
    }
}
