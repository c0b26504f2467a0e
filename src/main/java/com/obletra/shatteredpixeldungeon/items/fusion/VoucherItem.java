/*
 * Stackable points voucher with no actions of its own; it always counts as identified and can
 * never be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.fusion;

import com.obletra.shatteredpixeldungeon.items.Item;

/**
 * A points voucher the fusion cage turns into points: a plain stackable item.
 */
public class VoucherItem extends Item {

    {
        stackable = true;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
