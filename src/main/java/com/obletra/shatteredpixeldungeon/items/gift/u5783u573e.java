/*
 * Plain base item: only the no-argument constructor assigns a sprite, while the int constructor
 * leaves image at Item's default and never reads its argument.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 垃圾: the junk base. A plain item; each junk kind adds the action that breaks or uses it.
 */
public class u5783u573e extends Item {

    public u5783u573e() {
        image = ItemSpriteSheet.SOMETHING;
    }

    //sets nothing: the caller sets what it needs
    public u5783u573e(int i) {}
}
