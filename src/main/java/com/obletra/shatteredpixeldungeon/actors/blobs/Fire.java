/*
 * Replaces the averaging spread: fire stays put and burns down by 1 a turn. A flamable cell
 * instead lights each unlit flamable neighbour at 4, has level.destroy called on it, loses its
 * flamable flag and stays at least 2.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.utils.PathFinder;

/** Flames: set the chars in them burning, burn away flamable cells and spread over flamable ones. */
public class Fire extends Blob {

    @Override
    protected void evolve() {
        Level level = Dungeon.level;
        // Cleared first because neighbour ignition writes into cells out of order and relies on
        // max.
        java.util.Arrays.fill(off, 0);
        for (int cell = 0; cell < cur.length; cell++) {
            if (cur[cell] <= 0) continue;
            int fire = cur[cell] - 1;
            if (level.flamable[cell]) {
                for (int n : PathFinder.NEIGHBOURS4) {
                    int c = cell + n;
                    // cur[c] == 0 gives the fresh 4 only to unlit cells, so burning cells keep
                    // their own countdown.
                    if (c >= 0 && c < cur.length && level.flamable[c] && cur[c] == 0) {
                        off[c] = Math.max(off[c], 4);
                    }
                }
                level.destroy(cell);
                level.flamable[cell] = false;
                // Example: a flamable cell at 1 would drop to 0 but is held at 2; next turn, no
                // longer flamable, it goes 1 and then 0.
                fire = Math.max(fire, 2);
            }
            off[cell] = Math.max(off[cell], fire);
        }
        // Summed after the loop because a cell's off may still be raised by a later neighbour.
        for (int v : off) volume += v;
    }

    @Override
    protected void affect(Char ch, int cell) {
        Buff.affect(ch, Burning.class).left = Burning.DURATION;
    }
}
