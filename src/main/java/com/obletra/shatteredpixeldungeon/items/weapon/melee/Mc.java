/*
 * Tier 3 weapon with reach 2 and 1.28 accuracy that paralyses each target it hits for 2 turns
 * before the base hit handling runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Mc extends MeleeWeapon {
    {
        image = ItemSpriteSheet.MC;
        tier = 3;
        ACC = 1.28f;
        RCH=2;
        defaultAction =AC_DROP;
    }

    @Override
    public int max(int lvl) {
        // Level 0 gives 30 and level 3 gives 42.
        return  4*lvl + 30;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Paralysis.class,2);
        return super.proc(attacker, defender, damage);}
}
