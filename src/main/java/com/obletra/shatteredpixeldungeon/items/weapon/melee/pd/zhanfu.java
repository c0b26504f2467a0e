/*
 * Tier 4 reach-2 melee weapon, more accurate and slightly faster than the base, that also blocks
 * damage. Each hit cripples the target for 20 turns.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class zhanfu extends MeleeWeapon {

    {
        image = ItemSpriteSheet.PD9;
        tier = 4;
        ACC = 1.3508399f;
        defaultAction = AC_DROP;
        RCH = 2;
        DLY=0.9765625f;
    }

    public zhanfu() { super(); }

    @Override
    public int defenseFactor(Char owner) {
        // 12 at +0, plus 5 per level.
        return 12+level*5;
    }

    @Override
    public int max(int lvl) {
        // With tier 4, max is 30 at +0 plus 5 per level.
        return 6*(tier+1) +
                lvl*(tier+1);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Cripple.class,20f);
        return super.proc(attacker, defender, damage);
    }
}
