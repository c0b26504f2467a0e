/*
 * Traces a straight line of cells from a source through a target until the line leaves the map,
 * and records each cell in path. The params bit flags decide where the flight ends. A solid cell
 * cuts the path short. A char or the target only fixes collisionPos, and the path carries on past
 * it. dist is the index of collisionPos in path, and subPath slices path by index. All of this is
 * computed once, in the constructor, against Dungeon.level.
 */
package com.obletra.shatteredpixeldungeon.mechanics;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.levels.Level;

import java.util.ArrayList;
import java.util.List;

/**
 * A projectile's flight: the cells on a straight line from the source through the target on to
 * the map's edge (path), and the cell where the flight ends by its rules (collisionPos, at index
 * dist of the path).
 */
public class Ballistica {

    public ArrayList<Integer> path = new ArrayList<>();
    public Integer sourcePos;
    public Integer collisionPos = null;
    public Integer dist = 0;

    public static final int STOP_TARGET = 1;
    public static final int STOP_CHARS = 2;
    public static final int STOP_SOLID = 4;

    public static final int PROJECTILE = STOP_TARGET | STOP_CHARS | STOP_SOLID;
    public static final int MAGIC_BOLT = STOP_CHARS | STOP_SOLID;
    public static final int WONT_STOP = 0;

    public Ballistica(int from, int to, int params) {
        sourcePos = from;
        Level level = Dungeon.level;
        int w = level.width();
        int x0 = from % w, y0 = from / w;
        int dx = to % w - x0, dy = to / w - y0;
        // The longer axis sets the step count, so each step moves exactly one cell along it and at
        // most one along the other; from == to gives 0 steps and a one-cell path.
        int steps = Math.max(Math.abs(dx), Math.abs(dy));

        path.add(from);
        if (steps > 0) {
            for (int i = 1; ; i++) {
                // Each coordinate is the rounded fraction i/steps of the offset, and i runs past
                // steps so the line goes on beyond the target; from (0,0) to (3,1) gives (1,0),
                // (2,1), (3,1), then (4,1), (5,2).
                int x = x0 + Math.round((float) dx * i / steps);
                int y = y0 + Math.round((float) dy * i / steps);
                // With STOP_SOLID off, leaving the map is the only thing that ends the loop.
                if (x < 0 || y < 0 || x >= w || y >= level.height()) break;
                int cell = x + y * w;
                // A solid cell is never added to path; an earlier char or target hit keeps its
                // collisionPos, and if the very first cell is solid the flight ends on the source.
                if ((params & STOP_SOLID) != 0 && level.solid[cell]) {
                    //the flight ends in front of the wall
                    if (collisionPos == null) collisionPos = path.get(path.size() - 1);
                    break;
                }
                path.add(cell);
                // Only the first char or target match counts; later cells are still added, so path
                // reaches the edge or the wall.
                if (collisionPos == null
                        && (((params & STOP_CHARS) != 0 && Actor.findChar(cell) != null)
                        || ((params & STOP_TARGET) != 0 && cell == to))) {
                    collisionPos = cell;
                }
            }
        }
        // When no stop is met, for example with WONT_STOP, the flight ends on the last cell before
        // the edge.
        if (collisionPos == null) {
            collisionPos = path.get(path.size() - 1);
        }
        // Path cells never repeat, because the long-axis coordinate changes on every step, so
        // indexOf finds the single match.
        dist = path.indexOf(collisionPos);
    }

    /** The cells of the path from index start to index end, both included. */
    public List<Integer> subPath(int start, int end) {
        // end is clamped to the last index, and a negative start or a start past end gives an
        // empty list; for example, subPath(1, 9) on a 5-cell path returns indices 1 to 4, as a
        // view backed by path.
        end = Math.min(end, path.size() - 1);
        if (start < 0 || start > end) return new ArrayList<>();
        return path.subList(start, end + 1);
    }
}
