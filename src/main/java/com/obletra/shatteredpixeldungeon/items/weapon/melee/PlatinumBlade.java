/*
 * Tier 5 blade with double attack speed and 2.555 accuracy; all other stats follow MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PlatinumBlade extends MeleeWeapon {
    {
        image = ItemSpriteSheet.PLATINUM_BLADE;
        tier = 5;
        DLY = 0.5f; //2x speed
        ACC = 2.555f;
    }
}
