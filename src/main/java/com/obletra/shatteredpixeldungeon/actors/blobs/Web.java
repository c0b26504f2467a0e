/*
 * evolve never spreads: each cell just drops by 1 toward 0. A strand seeded at 3 roots chars on
 * three turns (3, 2, 1), then reaches 0. Unlike Regrowth, fliers are rooted too.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;

/** Sticky strands: they stay where seeded, wear away by 1 a turn and root the chars caught in them. */
public class Web extends Blob {

    @Override
    protected void evolve() {
        for (int cell = 0; cell < cur.length; cell++) {
            off[cell] = Math.max(cur[cell] - 1, 0);
            volume += off[cell];
        }
    }

    @Override
    protected void affect(Char ch, int cell) {
        Buff.prolong(ch, Roots.class, 1f);
    }
}
