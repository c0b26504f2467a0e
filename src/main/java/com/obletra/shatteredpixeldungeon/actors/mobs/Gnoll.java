/*
 * Extends Mob directly, so it keeps Mob's defaults: one EXP, no loot, and a sleeping start.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

/** Base of the gnoll-like mobs; its int constructor sets nothing, they set their own stats. */
public class Gnoll extends Mob {

    public Gnoll(int i) {
    }
}
