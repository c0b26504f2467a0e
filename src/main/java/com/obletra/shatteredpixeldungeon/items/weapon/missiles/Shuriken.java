/*
 * Tier 2 thrown weapon drawn with the shuriken sprite that keeps MissileWeapon's sticking and
 * stacking; the int constructor skips this setup.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Shuriken extends MissileWeapon {

    public Shuriken() {
        image = ItemSpriteSheet.SHURIKEN;
        tier = 2;
    }

    //skips the shuriken's own setup, for subclasses that set their own
    public Shuriken(int ignored) {
    }
}
