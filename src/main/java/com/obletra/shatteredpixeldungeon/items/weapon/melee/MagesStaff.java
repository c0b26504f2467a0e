package com.obletra.shatteredpixeldungeon.items.weapon.melee;

/** A staff that can hold a wand; here only its type is used (by Wand.onHit). */
public class MagesStaff extends MeleeWeapon {
}
