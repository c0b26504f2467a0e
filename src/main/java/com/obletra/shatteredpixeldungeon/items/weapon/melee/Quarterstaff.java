/*
 * Tier 2 staff that cripples each target for 5 turns, adds a small level-scaled defence and offers
 * no smelting action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Quarterstaff extends MeleeWeapon {

    
    {
        image = ItemSpriteSheet.QUARTERSTAFF;
        tier = 2;
        defaultAction =AC_DROP;
    }

    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Cripple.class,5);
        return super.proc(attacker, defender, damage);}

    @Override
    public int defenseFactor( Char owner ) {
        // Level 0 gives 2; level 3 gives 5.
        return level*1+2;
    }

    @Override
    public int max(int lvl) {
        // Level 0 gives 17; level 2 gives 23.
        return   3*lvl + 17;
    }

    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // Without "RF", the staff cannot be smelted from the backpack.
        actions.remove( "RF");
        return actions;
    }

}
