/*
 * Overrides Buff's indefinite act, so its life is the time given through spend, affect or prolong.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * A buff that only lasts: it acts once, when its time runs out, and detaches.
 */
public class FlavourBuff extends Buff {

    @Override
    public boolean act() {
        detach();
        return true;
    }
}
