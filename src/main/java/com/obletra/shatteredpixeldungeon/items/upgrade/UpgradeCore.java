/*
 * Base upgrade item that keeps an up counter, shows it as its status, and saves it under the UP
 * key. It always reports itself as identified and upgradable.
 */
package com.obletra.shatteredpixeldungeon.items.upgrade;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class UpgradeCore extends Item {
    public UpgradeCore() {
        image = ItemSpriteSheet.DG111;
        this.bones = false;
        this.up = 0;
        defaultAction = "\u4fee\u9020";
        levelKnown = true;
        cursedKnown = true;
        unique = true;
    }

    // Skips the default setup of the no-argument constructor
    public UpgradeCore(int i) {
    }

    private static final String UP = "up";

    int up;

    @Override
    public String status() {
        // Returns up as text unless up is 1, in which case it returns null; for example, 0 gives
        // "0" and 3 gives "3".
        return up != 1 ? Integer.toString(up) : null;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(UP, up);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // Reads the key written by storeInBundle, so both methods must keep using the same UP
        // name.
        up = bundle.getInt(UP);
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return true;
    }
}
