/*
 * Tier 1 armour: DR 0 to 2 at level 0, strength requirement 10.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

/** The lightest armour, tier 1. */
public class ClothArmor extends Armor {

    public ClothArmor() {
        super(1);
    }
}
