/*
 * Reach-2 melee weapon that counts its hits in power. Each hit raises the damage cap by one, and
 * every 25 hits raise the strength need by one. The count is saved and restored with the item.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class Izanagi extends MeleeWeapon {

    //每次攻击加1，提高伤害和力量需求
    private int power;

    {
        image = ItemSpriteSheet.SIO;
        tier = 3;
        defaultAction = AC_DROP;
        bones = false;
        ACC = 1.068125f/1f;
        DLY = 0.9375f/1f;
        power = 0;
    }

    @Override
    public boolean canReset() {
        return true;
    }

    public int STRReq(int lvl){
        // Built from the item's level field and power rather than lvl: power 50 at level 2 gives
        // 14 + 2 - 2 = 14.
        return 14 +power/25 + level*-1/1 ;
    }

    @Override
    public int defenseFactor(Char owner) {
        // Armor from this weapon is 5 per level, and power has zero weight here.
        return  Math.round(( 5)*level+ 0*(power));
    }

    @Override
    public int max(int lvl) {
        // Level 2 with power 10 gives 6 + 10 = 16.
        return  Math.round(( 3)*level+ 1*(power));
    }

    public int price() {
        return 0;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        this.power++;
        if(this.power > power + 1){
            this.power = 0;
        }
        return super.proc(attacker, defender, damage);
    }

    @Override
    public int reachFactor(Char owner) {
        return 2;
    }

    private static final String POWER = "power";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(POWER, power);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        power = bundle.getInt(POWER);
    }
}
