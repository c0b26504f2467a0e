// Stand-in for the game engine (com.watabou): neighbour offsets and breadth-first distances on a row-major map.
package com.watabou.utils;

import java.util.Arrays;

public class PathFinder {

    // Offsets of the 4 orthogonal neighbours for the current map width.
    public static int[] NEIGHBOURS4;
    // Offsets of the 8 surrounding cells.
    public static int[] NEIGHBOURS8;
    // NEIGHBOURS8 plus the cell itself (offset 0), in reading order.
    public static int[] NEIGHBOURS9;

    // Steps from the source of the last distance map; Integer.MAX_VALUE where not reached.
    public static int[] distance;

    private static int width;
    private static int height;
    private static int[] queue;

    // Column and row steps of the 8 neighbours, in the same order as NEIGHBOURS8.
    private static final int[] DX = {-1, 0, 1, -1, 1, -1, 0, 1};
    private static final int[] DY = {-1, -1, -1, 0, 0, 1, 1, 1};

    public static void setMapSize(int width, int height) {
        PathFinder.width = width;
        PathFinder.height = height;
        int size = width * height;
        if (distance == null || distance.length != size) {
            distance = new int[size];
            queue = new int[size];
        }
        Arrays.fill(distance, Integer.MAX_VALUE);

        NEIGHBOURS4 = new int[]{-width, -1, +1, +width};
        NEIGHBOURS8 = new int[]{-width - 1, -width, -width + 1, -1, +1, +width - 1, +width, +width + 1};
        NEIGHBOURS9 = new int[]{-width - 1, -width, -width + 1, -1, 0, +1, +width - 1, +width, +width + 1};
    }

    // Neighbour of cell in direction d (0..7, NEIGHBOURS8 order), or -1 past the map edge.
    private static int neighbour(int cell, int d) {
        int x = cell % width + DX[d];
        int y = cell / width + DY[d];
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return -1;
        }
        return y * width + x;
    }

    private static boolean onMap(int cell) {
        return cell >= 0 && cell < width * height;
    }

    // Breadth-first distances from `to` through passable cells (the source itself always counts),
    // stopping at `limit` steps; cells not reached stay at Integer.MAX_VALUE.
    public static void buildDistanceMap(int to, boolean[] passable, int limit) {
        Arrays.fill(distance, Integer.MAX_VALUE);
        if (!onMap(to)) {
            return;
        }
        int head = 0;
        int tail = 0;
        distance[to] = 0;
        queue[tail++] = to;
        while (head < tail) {
            int cell = queue[head++];
            int next = distance[cell] + 1;
            if (next > limit) {
                continue;
            }
            for (int d = 0; d < 8; d++) {
                int n = neighbour(cell, d);
                if (n >= 0 && passable[n] && distance[n] == Integer.MAX_VALUE) {
                    distance[n] = next;
                    queue[tail++] = n;
                }
            }
        }
    }

    public static void buildDistanceMap(int to, boolean[] passable) {
        buildDistanceMap(to, passable, Integer.MAX_VALUE);
    }

    // The neighbour of `from` one step closer to `to` through passable cells (`to` itself counts
    // as reachable, but is no step when it is not passable), or -1 when there is no such path.
    public static int getStep(int from, int to, boolean[] passable) {
        if (!onMap(from) || !onMap(to) || from == to) {
            return -1;
        }
        buildDistanceMap(to, passable);
        int best = -1;
        int bestDist = Integer.MAX_VALUE;
        for (int d = 0; d < 8; d++) {
            int n = neighbour(from, d);
            if (n >= 0 && distance[n] < bestDist) {
                best = n;
                bestDist = distance[n];
            }
        }
        return best == to && !passable[to] ? -1 : best;
    }

    // A passable neighbour of `cur` that is farther from `from` than `cur` is (the farthest one),
    // or -1. Distances are walked through passable cells; when `from` cannot reach `cur` that
    // way, the straight-line distance is used instead.
    public static int getStepBack(int cur, int from, boolean[] passable) {
        if (!onMap(cur) || !onMap(from)) {
            return -1;
        }
        boolean[] open = passable.clone();
        open[cur] = true;
        buildDistanceMap(from, open);

        int best = -1;
        if (distance[cur] != Integer.MAX_VALUE) {
            int bestDist = distance[cur];
            for (int d = 0; d < 8; d++) {
                int n = neighbour(cur, d);
                if (n >= 0 && passable[n] && distance[n] > bestDist) {
                    best = n;
                    bestDist = distance[n];
                }
            }
        } else {
            int fx = from % width;
            int fy = from / width;
            int bestDist = Math.max(Math.abs(cur % width - fx), Math.abs(cur / width - fy));
            for (int d = 0; d < 8; d++) {
                int n = neighbour(cur, d);
                if (n < 0 || !passable[n]) {
                    continue;
                }
                int dist = Math.max(Math.abs(n % width - fx), Math.abs(n / width - fy));
                if (dist > bestDist) {
                    best = n;
                    bestDist = dist;
                }
            }
        }
        return best;
    }
}
