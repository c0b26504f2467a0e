/*
 * Tier 1 melee weapon that sets only its sprite, tier and a drop default action; every combat
 * number comes from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class ReserveBlade extends MeleeWeapon {
    {
        image = ItemSpriteSheet.PD;
        tier = 1;
        defaultAction = AC_DROP;
    }
}
