/*
 * Stackable item with a sprite and no actions of its own; isIdentified is always true and
 * isUpgradable always false, so an upgrade scroll turns it away.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 泥块: a clod of mud, what a broken pot leaves. A plain stackable item.
 */
public class u6ce5u5757 extends Item {

    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
