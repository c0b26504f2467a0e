/*
 * Armor that passes 4 to the Armor constructor and sets only its sprite.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class NajaArmor extends Armor {

    public NajaArmor() {
        super( 4 );

        image = ItemSpriteSheet.NAJA;
    }

}
