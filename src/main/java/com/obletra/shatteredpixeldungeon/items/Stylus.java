/*
 * Stackable item, always identified and never upgradable, priced at 30 per unit, so a stack of 3
 * is worth 90.
 */
package com.obletra.shatteredpixeldungeon.items;

/** An arcane stylus: a plain stackable material for inscribing armour. */
public class Stylus extends Item {
    {
        stackable = true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public int price() {
        return 30 * quantity;
    }
}
