/*
 * Tier-4 melee weapon that drops by default. Its damage cap is 34 plus 3 per level, so level 2
 * gives 40.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Crossbow extends MeleeWeapon {
    {
        image = ItemSpriteSheet.CROSSBOW;
        tier = 4;

        defaultAction = AC_DROP;
    }
    @Override
    public int max(int lvl) {
        return  3*lvl + 34;
    }

}
