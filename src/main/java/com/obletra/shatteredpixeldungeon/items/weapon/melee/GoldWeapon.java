package com.obletra.shatteredpixeldungeon.items.weapon.melee;

/** A gold-made melee weapon. */
public class GoldWeapon extends MeleeWeapon {
}
