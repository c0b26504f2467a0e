/*
 * Positive but not announced, unlike most buffs here; it detaches on its single act.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/** The target sees through walls while it lasts; the console room shows everything anyway. */
public class MagicalSight extends FlavourBuff {
    {
        type = buffType.POSITIVE;
    }
}
