/*
 * Tier 2 armour with the placeholder image: DR 0 to 4 at level 0, strength 12, price 40.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** Gtj: an armour found in brick rubble. */
public class Gtj extends Armor {

    public Gtj() {
        super(2);
        image = ItemSpriteSheet.SOMETHING;
    }
}
