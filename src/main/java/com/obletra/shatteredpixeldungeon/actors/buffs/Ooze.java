/*
 * Works like Burning: it deals damage, counts left down, then detaches or spends a tick. Example:
 * at depth 12 each act deals 1+12/5 = 3, so a full 10-turn ooze deals up to 30. A repeated
 * Buff.affect returns the same buff without resetting left.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.Bundle;

/** Caustic ooze: each turn the target loses 1+depth/5 HP, until left runs out. */
public class Ooze extends Buff {

    public static final float DURATION = 10f;

    public float left = DURATION;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean act() {
        if (target.isAlive()) {
            target.damage(1 + Dungeon.depth / 5, this);
        }
        left -= TICK;
        // Detaching also on death stops further acts on a dead target.
        if (left <= 0 || !target.isAlive()) {
            detach();
        } else {
            spend(TICK);
        }
        return true;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("left", left);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        left = bundle.getFloat("left");
    }
}
