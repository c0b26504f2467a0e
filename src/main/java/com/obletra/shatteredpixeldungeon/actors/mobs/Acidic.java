/*
 * A subclass of 怪物 that holds one public flag, enraged, which starts out false.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

/**
 * Base of the Reko bosses. Its int constructor sets nothing; enraged is the flag its berserk
 * variant sets.
 */
public class Acidic extends 怪物 {

    public boolean enraged = false;

    public Acidic(int i) {
        super();
    }
}
