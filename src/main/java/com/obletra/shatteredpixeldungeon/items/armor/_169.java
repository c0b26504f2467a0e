/*
 * Tier 2 armour with the placeholder image: DR 0 to 4 at level 0, strength 12, price 40.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** The armour from 朱鹭子's box, tier 2. */
public class _169 extends Armor {

    public _169() {
        super(2);
        image = ItemSpriteSheet.SOMETHING;
    }
}
