/*
 * boost is stored and restored with the bundle, so the bonus survives a reload. Like any
 * FlavourBuff, it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/** Adds boost to the hero's strength until its time comes (the actor time at which it ends). */
public class AdrenalineSurge extends FlavourBuff {

    /**
     * Defaults to 0 until assigned after attaching.
     */
    public int boost;

    {
        type = buffType.POSITIVE;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("boost", boost);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        boost = bundle.getInt("boost");
    }
}
