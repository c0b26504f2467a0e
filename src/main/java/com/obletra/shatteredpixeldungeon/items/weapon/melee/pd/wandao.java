/*
 * Tier 3 melee weapon with a shorter attack delay than the base. Each hit applies Bleeding and
 * three turns of Cripple before the base proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class wandao extends MeleeWeapon {

    {
        image = ItemSpriteSheet.PD2;
        tier = 3;
        DLY = 0.83332825f;
        defaultAction = AC_DROP;
    }

    public wandao() {
        super();
    }

    @Override
    public int max(int lvl) {
        // 25 at +0, plus 4 per level.
        return 25 +
                lvl*4;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class,3f);
        return super.proc(attacker, defender, damage);
    }
}
