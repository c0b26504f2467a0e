/*
 * Holds the running game's shared state in static fields that the console commands, the actors and
 * the items all read and write. init resets all of it for a new game. Start calls init before it
 * adds the hero, because init empties the actor list and resets the clock.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/** The game in progress: the hero, the current level and depth, gold and challenges. */
public class Dungeon {

    public static Hero hero;
    public static Level level;

    public static int depth = 1;
    public static int gold = 0;
    public static int challenges = 0;

    public static QuickSlot quickslot = new QuickSlot();

    public static void init(Hero hero, Level level, int depth) {
        // Clears actors before anything else, so the actor list and the clock at 0 belong only to
        // the game being set up.
        Actor.clear();
        Dungeon.hero = hero;
        Dungeon.level = level;
        Dungeon.depth = depth;
        gold = 0;
        // Resetting failed lets the new game report a death again.
        failed = false;
        challenges = 0;
        quickslot = new QuickSlot();
    }

    public static boolean isChallenged(int mask) {
        // True if any bit of mask is set in challenges; after init, with challenges 0, this is
        // false for every mask.
        return (challenges & mask) != 0;
    }

    /** The hero has died; cause is what killed it. */
    public static void fail(Class<?> cause) {
        if (failed) return;
        failed = true;
        // A null cause prints as unknown instead of throwing.
        GLog.n("GAME OVER: killed by " + (cause == null ? "unknown" : cause.getSimpleName()));
    }

    //the game is lost once; later reports of the same death print nothing
    private static boolean failed = false;

    //the whole room is in view, so there is nothing to recompute
    public static void observe() {
    }

    public static void observe(int dist) {
    }
}
