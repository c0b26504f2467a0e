/*
 * Tier 3 melee weapon that also blocks damage while held. Each hit applies Bleeding and two turns
 * of Cripple before the base proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class changjian extends MeleeWeapon {

    {
        image = ItemSpriteSheet.PD8;
        tier = 3;
        defaultAction = AC_DROP;
    }

    public changjian() {
        super();
    }


    @Override
    public int defenseFactor(Char owner) {
        // Block starts at 4 and grows by 2 per level, so +3 gives 10.
        return 2*(1+level)+2;
    }

    @Override
    public int max(int lvl) {
        // 22 at +0, plus 3 per level.
        return 22 +
                lvl*3;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class,2f);
        return super.proc(attacker, defender, damage);
    }
}
