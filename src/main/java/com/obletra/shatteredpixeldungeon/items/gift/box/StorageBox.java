/*
 * Item flagged unique, with a sprite and no actions of its own; isIdentified always returns true.
 */
package com.obletra.shatteredpixeldungeon.items.gift.box;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** 容纳盒: the box that 25 ash fuse into (AshGift); the test box puts one in the kit. */
public class StorageBox extends Item {
    {
        image = ItemSpriteSheet.SOMETHING;
        unique = true;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
