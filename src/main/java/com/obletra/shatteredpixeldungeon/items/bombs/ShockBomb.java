/*
 * Runs the ordinary bomb explosion first, then paralyses every living char in the blast cell and
 * its eight neighbours for one turn.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.watabou.utils.PathFinder;

/** A bomb whose blast also stuns the chars around it for a turn. */
public class ShockBomb extends Bomb {

    @Override
    public void explode(int cell) {
        super.explode(cell);
        for (int n : PathFinder.NEIGHBOURS9) {
            int c = cell + n;
            // Offsets outside the level's cell array are skipped before findChar is called.
            if (c < 0 || c >= Dungeon.level.length) continue;
            Char ch = Actor.findChar(c);
            // Chars already dead, including any the explosion above just killed, are skipped by
            // isAlive.
            if (ch != null && ch.isAlive()) Buff.prolong(ch, Paralysis.class, 1f);
        }
    }
}
