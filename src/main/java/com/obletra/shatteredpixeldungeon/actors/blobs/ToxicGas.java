/*
 * Damage grows with depth through integer division: depth 4 deals 1 and depth 10 deals 1+2 = 3
 * each turn.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;

/** A poisonous gas: it harms each char standing in it every turn. */
public class ToxicGas extends Blob {

    @Override
    protected void affect(Char ch, int cell) {
        ch.damage(1 + Dungeon.depth / 5, this);
    }
}
