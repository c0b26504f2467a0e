/*
 * Tier 3 katana half that applies Bleeding on each hit and adds 2*level + 3 defence.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class SingleKatana extends MeleeWeapon {
    {
        image = ItemSpriteSheet.SK;
        tier = 3;
        defaultAction =AC_DROP;
    }

    public int STRReq(int lvl){
        // Ignores tier and amalgamations; level 3 gives 10 - 2 = 8, and level 6 gives 7.
        return  10-  (int)(Math.sqrt( 8*Math.max(0, lvl) + 1) - 1)/2;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender,Bleeding.class);
        return super.proc(attacker, defender, damage);}

    @Override
    public int defenseFactor( Char owner ) {
        return level*2+3;
    }
}
