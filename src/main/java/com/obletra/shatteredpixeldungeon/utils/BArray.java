/*
 * Negates a boolean array element by element; a given result is filled in place, may be a itself,
 * and must be at least as long as a.
 */
package com.obletra.shatteredpixeldungeon.utils;

/** Operations on boolean arrays, cell by cell. */
public class BArray {

    /** result[i] = !a[i]; result is created when null. */
    public static boolean[] not(boolean[] a, boolean[] result) {
        if (result == null) result = new boolean[a.length];
        for (int i = 0; i < a.length; i++) {
            result[i] = !a[i];
        }
        return result;
    }
}
