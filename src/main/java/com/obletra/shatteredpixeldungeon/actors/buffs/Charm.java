package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target will not attack the char whose id is in object. */
public class Charm extends FlavourBuff {

    public int object = 0;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }
}
