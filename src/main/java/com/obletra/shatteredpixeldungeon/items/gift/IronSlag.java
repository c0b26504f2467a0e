/*
 * An empty class with no fields, methods or declared supertype.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

public class IronSlag {

}
