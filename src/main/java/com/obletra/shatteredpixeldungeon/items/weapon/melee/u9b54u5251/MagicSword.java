/*
 * Plain tier 2 melee weapon drawn with the sword sprite; all of its behaviour comes from
 * MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.u9b54u5251;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** 魔剑, the magic sword from 朱鹭子's box: a plain tier 2 melee weapon. */
public class MagicSword extends MeleeWeapon {
    {
        image = ItemSpriteSheet.SWORD;
        tier = 2;
    }
}
