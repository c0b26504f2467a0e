/*
 * Carries no data: only its presence matters, until its single act detaches it.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** While it lasts, the wands the target carries regain charge four times as fast (Wand.Recharger). */
public class Recharging extends FlavourBuff {
    {
        type = buffType.POSITIVE;
        announced = true;
    }
}
