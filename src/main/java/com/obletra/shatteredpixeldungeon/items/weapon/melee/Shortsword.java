/*
 * Tier 2 sword with half attack speed that paralyses each target for 2 turns and adds defence.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Shortsword extends MeleeWeapon {

    
    {
        image = ItemSpriteSheet.SHORTSWORD;
        tier = 2;
        DLY = 2f; //0.5x speed
        defaultAction =AC_DROP;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Paralysis.class,2);
        return super.proc(attacker, defender, damage);}

    @Override
    public int defenseFactor( Char owner ) {
        // Level 0 gives 15; level 2 gives 25.
        return 15 + 5*level;
    }

    @Override
    public int max(int lvl) {
        // Level 0 gives 22; level 2 gives 28.
        return  3 * lvl + 22;
    }

}
