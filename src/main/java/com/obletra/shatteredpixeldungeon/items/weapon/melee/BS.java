/*
 * Declares an empty class with no fields or methods.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

public class BS {}
