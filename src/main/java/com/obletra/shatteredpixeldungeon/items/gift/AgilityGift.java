/*
 * Stackable item that only sets a sprite; it adds no actions or overrides beyond what Item gives.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** A gift with no action of its own; GraveGift builds on it. */
public class AgilityGift extends Item {
    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
    }
}
