/*
 * Abstract, so only concrete shields such as Barrier are attached. The shielding value is kept
 * across save and load.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/** Absorbs damage up to its shielding before the target's HP is touched. */
public abstract class ShieldBuff extends Buff {

    public int shielding;

    public void setShield(int shield) {
        // Only raises the value: a shield of 10 is not cut to 4 by setShield(4).
        if (this.shielding <= shield) this.shielding = shield;
    }

    /** Returns the damage that is left after the shield. */
    public int absorbDamage(int dmg) {
        // Example: shielding 5 against 8 returns 3 and leaves 0; against 3 it returns 0 and keeps
        // 2.
        if (shielding >= dmg) {
            shielding -= dmg;
            dmg = 0;
        } else {
            dmg -= shielding;
            shielding = 0;
        }
        // Detaches as soon as it is used up, including when called on an already empty shield.
        if (shielding == 0) {
            detach();
        }
        return dmg;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("shielding", shielding);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        shielding = bundle.getInt("shielding");
    }
}
