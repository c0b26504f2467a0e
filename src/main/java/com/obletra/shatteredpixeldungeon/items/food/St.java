package com.obletra.shatteredpixeldungeon.items.food;

/** A food the mobs drop: eaten like any food. */
public class St extends Food {
}
