/*
 * Stackable crafting material with no actions of its own; it always counts as identified and can
 * never be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.fusion;

import com.obletra.shatteredpixeldungeon.items.Item;

/**
 * A crafting material for the fusion cage: a plain stackable item.
 */
public class MaterialItem extends Item {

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
