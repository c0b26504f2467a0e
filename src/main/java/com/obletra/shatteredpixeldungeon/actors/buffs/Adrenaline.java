/*
 * As a FlavourBuff it carries no data and detaches when its time runs out.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** A rush of strength for the target: its melee damage is half as much again (Char.attack). */
public class Adrenaline extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }
}
