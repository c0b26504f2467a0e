/*
 * Lists the hero classes; Hero starts as WARRIOR and saves the chosen class in its bundle.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

/** The classes a hero can be chosen as. */
public enum HeroClass {
    WARRIOR,
    MAGE,
    ROGUE,
    HUNTRESS,
    WHITE,
    TOKIKO
}
