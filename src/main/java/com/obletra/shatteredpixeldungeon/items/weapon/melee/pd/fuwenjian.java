/*
 * Tier 4 RunicBlade variant with drop as its default action. A hero's damage roll grants 4 turns
 * of Recharging when none is active, and every hit cripples the target for two turns. proc()
 * counts hits in Thermergy; the hit that would take it past 10 resets it to 0 and sets the
 * target's Burning to 30. The counter is kept in the bundle under "Thermergy".
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Recharging;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.RunicBlade;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class fuwenjian extends RunicBlade {

    /**
     * Hit counter between 0 and 10; reaching 11 inside proc() triggers the burn and the reset.
     */
    private int Thermergy;
    private static final String THERMERGY	= "Thermergy";
    {
        image = ItemSpriteSheet.PD5;
        tier = 4;
        defaultAction = AC_DROP;
        Thermergy=0;
        hitsToKnow = 100;
    }
    public fuwenjian (){
        super(0); }
    @Override
    public boolean reset_2() {
        return true;
    }

    @Override
    public int STRReq(int lvl) {
        // 16 at +0, 15 at +1 and +2, 14 from +3 to +5.
        return 16 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2; //16 base strength requirement, 15 strength at +2
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            // A running Recharging is left as is, not extended.
            if (owner.buffs(Recharging.class).isEmpty())
                Buff.prolong( owner, Recharging.class, 4f );
        }

        return super.damageRoll(owner);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Thermergy++;
        // Starting at 0, hits one to ten only count, and the eleventh burns and resets.
        if (Thermergy>10){
            Thermergy=0;
            // Assigning left sets the burn's remaining duration directly to 30.
            Buff.affect(defender, Burning.class).left=30;
        }
        Buff.prolong(defender, Cripple.class,2f);
        return super.proc(attacker, defender, damage);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(THERMERGY, Thermergy);
    }
    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        Thermergy = bundle.getInt(THERMERGY);
    }
}
