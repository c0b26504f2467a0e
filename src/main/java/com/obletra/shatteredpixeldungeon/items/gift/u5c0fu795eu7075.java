/*
 * Stackable material item with a sprite and no actions of its own; isIdentified always returns
 * true and isUpgradable always false, so a scroll of upgrade refuses it.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 小神灵: a small spirit, a stackable material the fusion cage crafts with and breaks out.
 */
public class u5c0fu795eu7075 extends Item {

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
