package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Lights the target's surroundings. */
public class Light extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }
}
