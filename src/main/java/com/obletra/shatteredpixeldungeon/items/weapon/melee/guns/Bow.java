/*
 * Tier-1 melee weapon that drops by default. Its damage cap is 9 plus 2 per level, so level 3
 * gives 15.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Bow extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DG9;
        tier = 1;

        defaultAction = AC_DROP;
    }


    @Override
    public int max(int lvl) {
        return  2*lvl + 9;
    }
}
