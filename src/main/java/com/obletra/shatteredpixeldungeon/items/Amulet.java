/*
 * A unique item that always reports itself identified and refuses upgrades, adding no actions
 * beyond those Item offers.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** The amulet: a unique item that is only carried. */
public class Amulet extends Item {
    {
        image = ItemSpriteSheet.SOMETHING;
        unique = true;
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
