/*
 * Tier-1 weapon built on DecayingMeleeWeapon that wears its own tier down. Each hit lowers tier by
 * one, to no lower than 0, and both the damage cap and reach scale with tier. As computed here,
 * both fall to 0 after the first hit on a fresh item. Its default action is reload, its strength
 * need is fixed at 9, and procCount is saved under its own key.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class _77 extends DecayingMeleeWeapon {
    private static final String PROC_COUNT = "zd";
    {
        image = ItemSpriteSheet.DG76;
        tier = 1;
        defaultAction = AC_RELOAD;
    }
    public _77() {
        this.tier = 1;
        this.procCount = 0;
        this.DLY = 1.25f;
        this.ACC = 2.555f;

    }

    @Override
    public int STRReq(int lvl){
        return  9;
    }

    @Override
    public boolean canReset() {
        return true;
    }


    private int procCount;

    public int max(int lvl){
        // Level 2 at tier 1 with procCount 0 gives 21; at tier 0, every term is multiplied down to
        // 0.
        return  Math.round((lvl*3+15)*tier+ 0*(tier)+procCount* tier);
    }
    public int reachFactor(Char owner) {
        // Level 3 at tier 1 reaches 2, and integer division means levels 0 to 2 give 1.
        return (1 + level/3)*tier;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        procCount++;
        if(procCount > 0){
            procCount = 0;
        }
        //每次攻击降低一阶，最低为0
        this.tier=this.tier-1;
        if(0>this.tier){
            this.tier=0;
        }
        // Slow depends on the hero's class; Cripple below always applies.
        if(Dungeon.hero.heroClass== HeroClass.WHITE){
            Buff.prolong(defender, Slow.class, 2f);
        }
        Buff.prolong(defender, Cripple.class, 2f);
        return super.proc(attacker, defender, damage);
    }
    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(PROC_COUNT, procCount);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        procCount = bundle.getInt(PROC_COUNT);
    }


}
