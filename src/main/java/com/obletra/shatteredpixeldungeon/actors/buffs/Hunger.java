package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The hero's hunger; damage from it is not absorbed by shields. */
public class Hunger extends Buff {
}
