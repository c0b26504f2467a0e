/*
 * Stackable rune stone using the RUNE sprite; it defines no actions, so its behaviour is whatever
 * Item provides.
 */
package com.obletra.shatteredpixeldungeon.items.gift.runestone;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** 符石, a rune stone: what the Generator's FUSHI category yields (GraveGift). */
public class Fushi extends Item {
    {
        image = ItemSpriteSheet.RUNE;
        stackable = true;
    }
}
