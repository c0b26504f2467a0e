/*
 * Holds the charmer's id and keeps it across save and load. Expiry is the usual FlavourBuff single
 * detach.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/** The target will not attack the char whose id is in object. */
public class Charm extends FlavourBuff {

    /**
     * An id, not a reference, so it is saved as a plain int; it is 0 until set.
     */
    public int object = 0;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("object", object);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        object = bundle.getInt("object");
    }
}
