package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The floor is locked while a boss fight goes on; left is the time the lock has to run. */
public class LockedFloor extends Buff {

    public float left = 50f;
}
