/*
 * Holds one depth as flat arrays indexed by cell, where cell = x + y * width. set() is the one
 * method that keeps terrain and its flag arrays in step, so terrain changes should go through it.
 * room() builds a walled rectangle, and drop() gathers items into one heap per cell. distance()
 * counts moves on a grid where a diagonal step counts as one.
 */
package com.obletra.shatteredpixeldungeon.levels;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The map of one depth: terrain and its cell flags, the mobs, the heaps of items and the blobs.
 * The start builds one plain walled room.
 */
public class Level {

    public int width;
    public int height;
    /**
     * Always width * height; every per-cell array is sized to it.
     */
    public int length;

    public int[] map;
    public boolean[] passable;
    public boolean[] solid;
    public boolean[] water;
    public boolean[] pit;
    public boolean[] avoid;
    public boolean[] flamable;
    public boolean[] losBlocking;
    public boolean[] heroFOV;

    public HashSet<Mob> mobs = new HashSet<>();
    public HashMap<Integer, Heap> heaps = new HashMap<>();
    public HashMap<Class<?>, Blob> blobs = new HashMap<>();

    public Level(int width, int height) {
        this.width = width;
        this.height = height;
        length = width * height;
        map = new int[length];
        passable = new boolean[length];
        solid = new boolean[length];
        water = new boolean[length];
        pit = new boolean[length];
        avoid = new boolean[length];
        flamable = new boolean[length];
        losBlocking = new boolean[length];
        heroFOV = new boolean[length];
        // The shared PathFinder grid follows whichever level was built most recently.
        PathFinder.setMapSize(width, height);
    }

    /** A room with walls all round its border and empty floor inside. */
    public static Level room(int width, int height) {
        Level level = new Level(width, height);
        for (int i = 0; i < level.length; i++) {
            // Cell i lies at column i % width and row i / width: in a room 5 cells wide, cell 7 is
            // x 2, y 1.
            int x = i % width, y = i / width;
            boolean border = x == 0 || y == 0 || x == width - 1 || y == height - 1;
            set(i, border ? Terrain.WALL : Terrain.EMPTY, level);
            // Every cell starts visible to the hero.
            level.heroFOV[i] = true;
        }
        return level;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public static void set(int cell, int terrain, Level level) {
        level.map[cell] = terrain;
        level.passable[cell] = Terrain.passable(terrain);
        // Only WALL is solid and blocks sight, and CHASM is both pit and avoid. Every flag is
        // overwritten, so no stale value from earlier terrain survives.
        level.solid[cell] = terrain == Terrain.WALL;
        level.losBlocking[cell] = terrain == Terrain.WALL;
        level.water[cell] = terrain == Terrain.WATER;
        level.pit[cell] = terrain == Terrain.CHASM;
        level.avoid[cell] = terrain == Terrain.CHASM;
    }

    public Heap drop(Item item, int cell) {
        // One heap per cell: a second drop on the same cell joins the heap already there.
        Heap heap = heaps.get(cell);
        if (heap == null) {
            heap = new Heap();
            heap.pos = cell;
            heaps.put(cell, heap);
        }
        heap.drop(item);
        return heap;
    }

    //a char or an item steps on the cell; traps and plants here would go off
    public void press(int cell, Char ch) {
        // The two-argument form is the non-hard press.
        press(cell, ch, false);
    }

    public void press(int cell, Char ch, boolean hard) {
    }

    public void destroy(int pos) {
        // Only a cell marked flamable becomes EMPTY floor; any other cell is left alone.
        if (flamable[pos]) {
            set(pos, Terrain.EMPTY, this);
        }
    }

    public int randomDestination() {
        int cell;
        // Needs at least one passable cell to return; it keeps drawing random cells until one is
        // passable.
        do {
            cell = Random.Int(length);
        } while (!passable[cell]);
        return cell;
    }

    public int distance(int a, int b) {
        int ax = a % width;
        int ay = a / width;
        int bx = b % width;
        int by = b / width;
        // A diagonal step counts as 1: cells 0 and 2 * width + 3 differ by 3 columns and 2 rows,
        // so they are 3 apart.
        return Math.max(Math.abs(ax - bx), Math.abs(ay - by));
    }

    public boolean adjacent(int a, int b) {
        // True only for the eight surrounding cells; a cell is not adjacent to itself.
        return distance(a, b) == 1;
    }

}
