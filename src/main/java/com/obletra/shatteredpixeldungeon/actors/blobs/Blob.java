/*
 * Keeps two per-cell arrays as long as the level. cur holds this turn's amounts and off receives
 * the next turn's. Each act calls affect for every living char on a nonzero cell, then evolve
 * writes off from cur and re-totals volume, and the arrays swap. Subclasses override affect for
 * their effect and evolve for a different spread rule. The static seed keeps one blob per type in
 * level.blobs.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;

/**
 * A gas or growth spread over the level: an amount per cell. Each turn it acts on the chars
 * standing in it (affect), then spreads to the open neighbours and decays (evolve).
 */
public class Blob extends Actor {

    //acts before the buffs it keeps up, so a char standing in it stays affected
    {
        actPriority = -20;
    }

    /**
     * Total of all amounts in cur. act skips all work while it is 0, and evolve rebuilds it from
     * scratch each turn.
     */
    public int volume = 0;
    /**
     * Null until the first seed or a restore that had an array, and act does nothing while it is
     * null.
     */
    public int[] cur;
    /**
     * Scratch buffer that is swapped with cur each turn. Before evolve it holds stale amounts, so
     * every evolve must write each cell it needs.
     */
    protected int[] off;

    @Override
    protected boolean act() {
        spend(TICK);
        if (volume > 0 && cur != null) {
            for (Char ch : Actor.chars()) {
                // The bounds check keeps a char with a negative or out-of-range pos from indexing
                // cur.
                if (ch.isAlive() && ch.pos >= 0 && ch.pos < cur.length && cur[ch.pos] > 0
                        && !ch.isImmune(getClass())) {
                    affect(ch, ch.pos);
                }
            }
            // Reset here because evolve adds each new cell amount back in.
            volume = 0;
            evolve();
            // Swapping rather than copying makes the new amounts cur and reuses the old array as
            // the next off.
            int[] tmp = off;
            off = cur;
            cur = tmp;
        }
        return true;
    }

    /** Spreads each cell's amount evenly over it and its open orthogonal neighbours, less 1. */
    protected void evolve() {
        Level level = Dungeon.level;
        for (int cell = 0; cell < cur.length; cell++) {
            if (level.solid[cell]) {
                off[cell] = 0;
                continue;
            }
            int sum = cur[cell];
            int count = 1;
            for (int n : PathFinder.NEIGHBOURS4) {
                int c = cell + n;
                if (c >= 0 && c < cur.length && !level.solid[c]) {
                    sum += cur[c];
                    count++;
                }
            }
            // Solid cells are skipped as neighbours, so gas never flows into walls. Example: a
            // cell at 10 with three open neighbours at 0 gives sum 10 and count 4, so 10/4-1 = 1;
            // a sum below count gives 0 rather than -1.
            int value = sum >= count ? sum / count - 1 : 0;
            off[cell] = value;
            volume += value;
        }
    }

    /** Acts on a char standing in the blob. */
    protected void affect(Char ch, int cell) {
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("volume", volume);
        bundle.put("cur", cur);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        volume = bundle.getInt("volume");
        cur = bundle.getIntArray("cur");
        // off is not saved; a fresh zero array of the same length is enough because evolve fills
        // it before the swap.
        if (cur != null) off = new int[cur.length];
    }

    public void seed(Level level, int cell, int amount) {
        // Both arrays are sized from level.length on the first seed, so the cell must lie within
        // that level.
        if (cur == null) {
            cur = new int[level.length];
            off = new int[level.length];
        }
        cur[cell] += amount;
        volume += amount;
    }

    public void clear(int cell) {
        if (cur == null) return;
        volume -= cur[cell];
        cur[cell] = 0;
    }

    /** Finds or creates the level's blob of the type and adds the amount at the cell. */
    @SuppressWarnings("unchecked")
    public static <T extends Blob> T seed(int cell, int amount, Class<T> type) {
        return seed(cell, amount, type, Dungeon.level);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Blob> T seed(int cell, int amount, Class<T> type, Level level) {
        // One blob per type per level, so a second seed of the same type adds to the existing
        // instance. Creation needs a no-argument constructor, and a reflection failure is rethrown
        // unchecked.
        T blob = (T) level.blobs.get(type);
        if (blob == null) {
            try {
                blob = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            level.blobs.put(type, blob);
        }
        blob.seed(level, cell, amount);
        return blob;
    }
}
