/*
 * A 怪物 subclass that starts hunting with 20 HP, evasion 10, accuracy 15 and damage 2 to 8. Its EXP
 * of 0 means killing it gives the hero nothing.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.watabou.utils.Random;

/** The minion Mimiko spawns when it is hit: it joins the fight at once. */
public class Sl extends 怪物 {

    {
        HT = HP = 20;
        defenseSkill = 10;
        EXP = 0;
        state = HUNTING;
    }

    @Override
    public int attackSkill(com.obletra.shatteredpixeldungeon.actors.Char target) {
        return 15;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(2, 8);
    }
}
