/*
 * Melee weapon with a public int field BUG; its constructor passes the int straight to
 * MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

/** A coin-made weapon; BUG is a number its subclasses stamp on it. */
public class CoinWeapon extends MeleeWeapon {

    public int BUG;

    public CoinWeapon(int i) {
        super(i);
    }
}
