/*
 * Gives each map terrain an integer code; passable() lets every code but WALL and CHASM be
 * entered, so grass, water and inactive traps all count as passable.
 */
package com.obletra.shatteredpixeldungeon.levels;

/** The terrain codes of a level's map and what each allows. */
public class Terrain {

    public static final int CHASM = 0;
    public static final int EMPTY = 1;
    public static final int GRASS = 2;
    public static final int WALL = 4;
    public static final int EMPTY_SP = 20;
    public static final int WATER = 29;
    public static final int INACTIVE_TRAP = 30;

    public static boolean passable(int terrain) {
        return terrain != WALL && terrain != CHASM;
    }
}
