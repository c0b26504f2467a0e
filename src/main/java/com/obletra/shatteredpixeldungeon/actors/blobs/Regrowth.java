/*
 * Growth spreads by the base averaging. Each passable cell that will still hold growth becomes
 * flamable, so Fire can later burn it. Chars that are not flying get Roots for at least 1 turn.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;

/** Plant growth: the cells it covers grow grass (flamable), and the grass roots chars that walk in it. */
public class Regrowth extends Blob {

    @Override
    protected void evolve() {
        super.evolve();
        for (int cell = 0; cell < off.length; cell++) {
            // Checks off, not cur, because the swap only happens after evolve returns.
            if (off[cell] > 0 && Dungeon.level.passable[cell]) {
                Dungeon.level.flamable[cell] = true;
            }
        }
    }

    @Override
    protected void affect(Char ch, int cell) {
        if (!ch.flying) {
            Buff.prolong(ch, Roots.class, 1f);
        }
    }
}
