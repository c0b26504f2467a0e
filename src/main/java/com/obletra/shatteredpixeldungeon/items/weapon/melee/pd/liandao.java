/*
 * Tier 3 reach-2 melee weapon, slightly slower and more accurate than the base. Each hit applies
 * Bleeding and three turns of Cripple before the base proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class liandao extends MeleeWeapon{

    {
        image = ItemSpriteSheet.PD1;
        tier = 3;
        ACC = 1.075f;
        RCH = 2;
        DLY = 1.078125f;
        defaultAction = AC_DROP;
    }

    public liandao() {
        super();
    }

    @Override
    public int max(int lvl) {
        // 28 at +0, plus 4 per level, so 40 at +3.
        return 28 + lvl * 4;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class,3f);
        return super.proc(attacker, defender, damage);
    }
}
