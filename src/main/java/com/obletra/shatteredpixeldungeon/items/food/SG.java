package com.obletra.shatteredpixeldungeon.items.food;

/** SG: a food found in brick rubble. */
public class SG extends Food {
}
