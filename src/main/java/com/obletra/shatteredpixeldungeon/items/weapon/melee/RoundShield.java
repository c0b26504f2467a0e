/*
 * Tier 3 shield with half attack speed that paralyses each target for 3 turns and gives high
 * defence.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class RoundShield extends MeleeWeapon {

    
    {
        image = ItemSpriteSheet.ROUND_SHIELD;
        tier = 3;
        DLY = 2f; //0.5x speed
        defaultAction =AC_DROP;

    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Paralysis.class,3);
        return super.proc(attacker, defender, damage);}

    @Override
    public int defenseFactor( Char owner ) {
        // Level 0 gives 20; level 2 gives 34.
        return 20 + level*7;
    }

    @Override
    public int max(int lvl) {
        // Level 1 gives 26; level 3 gives 32.
        return  3*lvl + 23;
    }
}
