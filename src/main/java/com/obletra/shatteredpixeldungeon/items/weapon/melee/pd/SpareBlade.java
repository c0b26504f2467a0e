/*
 * Melee weapon that adds nothing of its own; all behavior is inherited from MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;

public class SpareBlade extends MeleeWeapon {
}
