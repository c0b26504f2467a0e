/*
 * Fire and Inferno reset left to DURATION on each turn a char stands in them, so after stepping
 * out it burns for up to 8 more acts. When left runs out or the target dies, the buff detaches
 * instead of spending another tick.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

/** Each turn the target takes 1..3+depth/4 fire damage, until left runs out. */
public class Burning extends Buff {

    public static final float DURATION = 8f;

    public float left = DURATION;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public boolean act() {
        if (target.isAlive()) {
            // Example: at depth 8 the upper bound is 3+8/4 = 5.
            target.damage(Random.NormalIntRange(1, 3 + Dungeon.depth / 4), this);
        }
        left -= TICK;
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
