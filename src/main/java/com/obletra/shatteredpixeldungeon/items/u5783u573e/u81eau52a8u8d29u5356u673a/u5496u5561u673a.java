/*
 * A trash item that adds nothing to its parent except its sprite.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u81eau52a8u8d29u5356u673a;

import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u5496u5561u673a extends u5783u573e {

    {
        image = ItemSpriteSheet.SOMETHING;
    }
}
