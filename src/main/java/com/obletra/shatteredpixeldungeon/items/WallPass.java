/*
 * Stackable item with the shared placeholder image; it keeps Item's default identify and upgrade
 * behaviour.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** 穿墙术: the wall-passing charm a WallPassGift turns into. */
public class WallPass extends Item {
    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
    }
}
