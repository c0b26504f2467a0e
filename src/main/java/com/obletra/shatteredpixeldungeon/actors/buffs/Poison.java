/*
 * left starts at 0, so set must follow attaching or the first act detaches it. Example: at depth 7
 * each act deals 1+7/3 = 3, and set(5) gives 5 acts, 15 damage in all.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.Bundle;

/** Each turn the target loses 1+depth/3 HP, while left lasts. */
public class Poison extends Buff {

    public float left;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    public void set(float duration) {
        // Reapplying keeps the longer duration and never shortens it.
        left = Math.max(left, duration);
    }

    @Override
    public boolean act() {
        if (target.isAlive() && left > 0) {
            target.damage(1 + Dungeon.depth / 3, this);
            left -= TICK;
            spend(TICK);
        } else {
            detach();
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
