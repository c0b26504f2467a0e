/*
 * Stackable item with no behaviour beyond Item's: it has a sprite, always reports itself
 * identified and can never be upgraded, so an upgrade scroll turns it away.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 假阴阳玉: a fake yin-yang orb found in a pot. A plain stackable item.
 */
public class 假阴阳玉 extends Item {

    {
        image = ItemSpriteSheet.SOMETHING;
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
