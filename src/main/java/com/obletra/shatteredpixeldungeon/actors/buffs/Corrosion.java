/*
 * Each act deals the fixed damage, counts left down and spends a tick, and the next act after left
 * reaches 0 detaches it. left starts at 0, so a Corrosion attached without set detaches on its
 * first act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/** Each turn the target takes damage HP, while left lasts. */
public class Corrosion extends Buff {

    public float left;
    public int damage;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    public void set(float duration, int damage) {
        // Both fields keep the larger value independently. Example: set(5, 2) on 3 turns at 4
        // gives 5 turns at 4.
        left = Math.max(left, duration);
        this.damage = Math.max(this.damage, damage);
    }

    @Override
    public boolean act() {
        // A dead target also ends it, without dealing damage.
        if (target.isAlive() && left > 0) {
            target.damage(damage, this);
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
        bundle.put("damage", damage);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        left = bundle.getFloat("left");
        damage = bundle.getInt("damage");
    }
}
