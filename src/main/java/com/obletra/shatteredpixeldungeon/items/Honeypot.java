package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** A pot of honey: a plain stackable item. */
public class Honeypot extends Item {

    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
