package com.obletra.shatteredpixeldungeon.items.food;

/** FM: a food found in brick rubble. */
public class FM extends Food {
}
