/*
 * A stackable item that always reports itself identified and refuses upgrades, so similar drops
 * merge in bags and heaps.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** A drop of dew: a plain stackable item. */
public class Dewdrop extends Item {

    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
