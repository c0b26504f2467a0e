/*
 * Tier 4 blade whose max damage is 8*lvl + 24, for example 40 at level 2.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class RunicBlade extends MeleeWeapon {

    public RunicBlade() {
        image = ItemSpriteSheet.RUNIC_BLADE;
        tier = 4;
        defaultAction = AC_DROP;
    }

    @Override
    public int max(int lvl) {
        return  8 * lvl + 24;
    }

    /**
     * This constructor skips the tier, image and default action assignments.
     */
    public RunicBlade(int i) {}
}
