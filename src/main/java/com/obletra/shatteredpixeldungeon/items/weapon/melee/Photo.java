/*
 * Stackable item that can never be upgraded and always counts as identified, so it never shows an
 * unknown state.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** A photo taken with the camera weapon: a plain stackable keepsake. */
public class Photo extends Item {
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
