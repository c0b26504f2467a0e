package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Adds boost to the hero's strength until its time comes (the actor time at which it ends). */
public class AdrenalineSurge extends FlavourBuff {

    public int boost;

    {
        type = buffType.POSITIVE;
    }
}
