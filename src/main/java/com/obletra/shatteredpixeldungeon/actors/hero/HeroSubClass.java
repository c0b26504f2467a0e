/*
 * Lists the subclasses; Hero starts with NONE and saves this value in its bundle.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

/** The subclass a hero takes on later; NONE until one is chosen. */
public enum HeroSubClass {
    NONE,
    KILLERQUEEN,
    INFINITEFLAMESOUL
}
