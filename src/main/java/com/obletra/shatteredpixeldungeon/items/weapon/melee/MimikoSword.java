/*
 * Tier 5 sword, kept out of bones, that terrifies each target for 10 turns. Its defence and reach
 * grow with level, and it has no smelting action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class MimikoSword extends MeleeWeapon {
    {
        image = ItemSpriteSheet.MIMIKO;
        tier = 5;
        bones = false;
        defaultAction =AC_DROP;
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Level 1 gives 15.
        return level*10+5;
    }

    @Override
    public int reachFactor( Char owner ) {
        // Level 0 reaches 1 tile; level 2 reaches 3.
        return level*1+1;
    }

    @Override
    public int STRReq(int lvl){
            // Uses the item's own level, not lvl; for example, level 2 needs 17 strength.
            return   19-(level*1+0);
    }

    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Terror.class,10);
        return super.proc(attacker, defender, damage);}

    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.remove( "RF");
        return actions;
    }

    @Override
    public int max(int lvl) {
        // Level 1 gives 55.
        return   10*lvl + 45;
    }
}
