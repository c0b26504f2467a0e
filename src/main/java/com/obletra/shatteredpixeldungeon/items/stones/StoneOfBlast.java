/*
 * Activation creates a fresh Bomb and explodes it at the landing cell.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;

/** Thrown, it blasts where it lands, like a bomb. */
public class StoneOfBlast extends Runestone {

    @Override
    public void activate(int cell) {
        new Bomb().explode(cell);
    }
}
