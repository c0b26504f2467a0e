/*
 * Each turn a char spends in the gas renews Vertigo to at least 2 turns ahead, scaled by
 * resistance, so it fades soon after leaving.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;

/** A gas that makes the chars breathing it dizzy (Vertigo). */
public class ConfusionGas extends Blob {

    @Override
    protected void affect(Char ch, int cell) {
        Buff.prolong(ch, Vertigo.class, 2f);
    }
}
