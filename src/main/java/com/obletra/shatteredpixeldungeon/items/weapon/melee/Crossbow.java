/*
 * Tier-4 melee weapon with its own maximum damage formula.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Crossbow extends MeleeWeapon {

    {
        image = ItemSpriteSheet.CROSSBOW;
        tier = 4;
    }

    @Override
    public int max(int lvl) {
        // Level 0 gives 34; level 2 gives 40.
        return  3*lvl + 34;
    };

}
