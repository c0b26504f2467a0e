/*
 * Tier 2 spear, slightly faster than base speed, that gives each target 5 turns of Vertigo.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Spear extends MeleeWeapon {

    
    {
        image = ItemSpriteSheet.SPEAR;
        tier = 2;
        DLY = 0.75f;
        defaultAction =AC_DROP;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Vertigo.class,5);
        return super.proc(attacker, defender, damage);}

    @Override
    public int max(int lvl) {
        // Level 0 gives 20; level 2 gives 26.
        return  3 * lvl + 20;
    }

}
