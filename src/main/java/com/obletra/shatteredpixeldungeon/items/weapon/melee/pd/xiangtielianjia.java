/*
 * Tier 5 reach-2 melee weapon with raised accuracy. Each hit applies 2 turns of Paralysis, 5 turns
 * of Cripple and Bleeding, in that order, before the base proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class xiangtielianjia extends MeleeWeapon{

    {
        image = ItemSpriteSheet.PD7;
        tier = 5;
        defaultAction = AC_DROP;
        ACC = 1.32f;
        RCH = 2;
    }

    public xiangtielianjia() { super(); }

    @Override
    public int max(int lvl) {
        // With tier 5, the base is 6*10=60 and each level adds round(1.6*10)=16, so +2 gives 92.
        return (Math.round(6*(tier+5))) +
                lvl*(Math.round(1.6f*(tier+5)));
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Paralysis.class,2f);
        Buff.prolong(defender, Cripple.class,5f);
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
}
