/*
 * Keeps Blob's averaging evolve, so unlike Fire it ignores flamable flags. Each turn in it resets
 * Burning's left to DURATION instead of stacking.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;

/** A fire that needs no fuel: it spreads over every open cell and sets the chars in it burning. */
public class Inferno extends Blob {

    @Override
    protected void affect(Char ch, int cell) {
        Buff.affect(ch, Burning.class).left = Burning.DURATION;
    }
}
