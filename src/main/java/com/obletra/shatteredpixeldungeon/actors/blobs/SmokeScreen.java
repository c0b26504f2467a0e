/*
 * Each turn in the smoke renews Blindness to at least 2 turns ahead, scaled by resistance, so
 * sight returns shortly after leaving.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;

/** Thick smoke: the chars in it are blinded while they stand in it. */
public class SmokeScreen extends Blob {

    @Override
    protected void affect(Char ch, int cell) {
        Buff.prolong(ch, Blindness.class, 2f);
    }
}
