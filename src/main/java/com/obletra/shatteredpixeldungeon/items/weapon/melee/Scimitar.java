/*
 * Tier 3 blade with double attack speed that applies Bleeding on each hit.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Scimitar extends MeleeWeapon {

    
    {
        image = ItemSpriteSheet.SCIMITAR;
        tier = 3;
        DLY = 0.5f; //2x speed
        defaultAction =AC_DROP;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);}

    @Override
    public int max(int lvl) {
        // Level 0 gives 25; level 2 gives 33.
        return  4 * lvl + 25;
    }

}
