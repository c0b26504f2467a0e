/*
 * speedFactor drops by 0.1 per turn of cooldown: cooldown 3 gives 0.7, and 5 or more hits the 0.5
 * floor.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** Slows the target more the longer it has left, down to half speed. */
public class Chill extends FlavourBuff {
    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    public float speedFactor() {
        return Math.max(0.5f, 1 - cooldown() * 0.1f);
    }
}
