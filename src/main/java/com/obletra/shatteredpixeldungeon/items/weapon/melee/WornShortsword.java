/*
 * Defines a tier-1 coin weapon with reach 2 and boosted accuracy, thrown by default. It terrifies
 * each target it hits for 3 turns and is priced at 0.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WornShortsword extends CoinWeapon {

    /**
     * The fields are assigned after super(0), so they replace anything CoinWeapon's constructor
     * set for them.
     */
    public WornShortsword() {
        super(0);
        image = ItemSpriteSheet.WORN_SHORTSWORD;
        this.ACC = 1.325f;
        this.bones = false;
        this.tier = 1;
        this.RCH=2;
        this.defaultAction = AC_THROW;
        this.BUG=629145;
    }

    @Override
    public int max(int lvl) {
        return  3*lvl + 12;
    }

    @Override
    public int min(int lvl) {
        // Together with max, level 0 rolls between 1 and 12 and level 2 between 3 and 18.
        return lvl*1 + 1;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Terror.class, 3);
        return super.proc(attacker, defender, damage);
    }

    @Override
    public int price() {
        return 0;
    }

    public WornShortsword(int amount) {
        super(0);
    }
}
