/*
 * Tier 5 melee weapon with raised accuracy whose hits always cripple the target. Cripple lasts 10
 * turns when the target's cell is water in the current level and 5 turns otherwise.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class jufu extends MeleeWeapon{

    {
        image = ItemSpriteSheet.PD4 ;
        tier = 5;
        ACC = 1.325f;
        defaultAction = AC_DROP;

    }

    public jufu() {
        super();
    }
    @Override
    public int STRReq(int lvl) {
        // 19 at +0, 18 at +1 and +2, 17 from +3.
        return 19 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
    }
    @Override
    public int max(int lvl) {
        // With tier 5 this is 60 at +0, plus 6 per level.
        return 6*(tier+5) + lvl * (tier+1);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Tested on the defender's current cell, not the attacker's.
        if (Dungeon.level.water[defender.pos])
            Buff.prolong(defender, Cripple.class, 10f);
        else
            Buff.prolong(defender, Cripple.class, 5f);

        return super.proc(attacker, defender, damage);
    }
}
