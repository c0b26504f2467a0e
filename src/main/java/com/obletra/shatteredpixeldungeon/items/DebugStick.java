/*
 * A unique item with the shared placeholder image; it adds no behaviour beyond Item's defaults.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** A stick from the test kit; it is only carried. */
public class DebugStick extends Item {
    {
        image = ItemSpriteSheet.SOMETHING;
        unique = true;
    }
}
