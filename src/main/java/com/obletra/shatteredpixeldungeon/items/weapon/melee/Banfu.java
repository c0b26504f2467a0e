/*
 * Tier-5 melee weapon with reach 2, raised accuracy and slower attacks; every hit cripples the
 * defender for 10 before the parent proc runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Banfu extends MeleeWeapon {

    public Banfu() {
        image = ItemSpriteSheet.BANFU;

        tier = 5;

        ACC = 1.2f;
        RCH = 2;
        DLY = 1.5f;

        defaultAction=AC_DROP;
    }
    @Override
    public int max(int lvl) {
        // Rises 7 per level from 58: 58 at level 0, 72 at level 2.
        return 7*lvl + 58;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong( defender, Cripple.class, 10f );
        return super.proc(attacker, defender, damage);
    }
}
