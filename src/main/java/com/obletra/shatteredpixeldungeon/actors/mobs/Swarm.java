/*
 * A plain Mob subclass that keeps Mob's defaults until a subclass sets its stats.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

/** Base of the swarming mobs; its int constructor sets nothing, they set their own stats. */
public class Swarm extends Mob {

    public Swarm(int i) {
    }
}
