/*
 * Tier 3 spork, kept out of bones, that applies SoulMark to each target for 2 turns. It has low
 * damage and a fixed high price.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Spork extends MeleeWeapon {


    
    {
        image = ItemSpriteSheet.SPORK;
        tier = 3;
        DLY = 0.703125f;
        ACC = 0.9375f;
        defaultAction =AC_DROP;
        bones = false;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, SoulMark.class,2);
        return super.proc(attacker, defender, damage);}

    @Override
    public int max(int lvl) {
        // Level 0 gives 8; level 2 gives 12.
        return  2 * lvl + 8;
    }

    @Override
    public int min(int lvl) {
        // 3 at level 0, 5 at level 2; below max at every level.
        return  tier + lvl;
    }
    @Override
    public int price() {
        // A quantity of 1 is priced at 300; level, curse and enchantment do not change it.
        return 299+quantity;
    }

}
