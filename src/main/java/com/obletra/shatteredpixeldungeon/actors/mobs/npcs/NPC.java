package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/**
 * A mob the hero can talk to (interact). The setup lives in the no-argument constructor;
 * subclasses calling NPC(int) skip it.
 */
public abstract class NPC extends Mob {

    public NPC() {
        HP = HT = 1;
        EXP = 0;
        alignment = Alignment.NEUTRAL;
        state = PASSIVE;
    }

    public NPC(int i) {}

    /** Called when the hero talks to it; returns whether it took the hero's turn. */
    public boolean interact() {
        return false;
    }
}
