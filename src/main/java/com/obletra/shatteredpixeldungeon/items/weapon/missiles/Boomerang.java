/*
 * Tier 3 thrown weapon that does not stack and does not stick in its target. The int constructor
 * leaves all of that setup to a subclass.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Boomerang extends MissileWeapon {

    public Boomerang() {
        image = ItemSpriteSheet.BOOMERANG;
        tier = 3;
        // Because sticky is false, a hit lands the boomerang as a heap at the target's cell
        // instead of sticking it in the target.
        sticky = false;
        stackable = false;
    }

    //skips the boomerang's own setup, for subclasses that set their own
    public Boomerang(int ignored) {
    }
}
