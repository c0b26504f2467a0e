/*
 * As a plain Buff its act never touches left. left starts at 50 and is stored and restored, so a
 * reload keeps the time remaining.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/** The floor is locked while a boss fight goes on; left is the time the lock has to run. */
public class LockedFloor extends Buff {

    public float left = 50f;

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
