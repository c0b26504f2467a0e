/*
 * Armor that passes 3 to the Armor constructor and sets only its sprite.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class TestArmor extends Armor {

    public TestArmor() {
        super( 3 );

        image = ItemSpriteSheet.MTT;
    }

}
