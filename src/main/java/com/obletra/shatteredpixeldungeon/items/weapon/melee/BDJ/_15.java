/*
 * Slow, heavy melee weapon built on cijian whose hit counter time raises both its strength need
 * and its defense. Every eleventh hit applies a burst of eight five-turn buffs to the target.
 * Every hit also applies Bleeding and a short Cripple before the parent's hit handling.
 * speedFactor turns any strength shortfall into a growing attack delay, and the counter is saved
 * and restored with the item.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfFuror;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.cijian;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class _15 extends cijian {

    private static final String TIME = "time";

    public _15() {
        super(0);
        image = ItemSpriteSheet.SHORTIME;
        tier = 5;

        defaultAction = AC_DROP;
        bones = false;
        ACC = 1.324961f;
        DLY = 2.8f/3.2f;
        time = 0;
    }

    //力量不足时攻击延迟按1.2的幂增加，刚移动过则不耗时
    @Override
    public float speedFactor( Char owner ) {
        boolean isHero = owner instanceof Hero;
        if (isHero && ((Hero) owner).justMoved) {
            // A hero who just moved attacks at no time cost, which skips all of the delay math
            // below.
            return 0;
        }
        // Non-heroes never count as encumbered. For example, STRReq 12 against STR 10 gives
        // encumbrance 2, so the delay is multiplied by 1.2² = 1.44.
        int encumbrance = isHero ? STRReq(level) - ((Hero) owner).STR() : 0;
        float delay = RingOfFuror.modifyAttackDelay(DLY * augment.delayFactor, owner);
        if (encumbrance > 0) {
            delay *= Math.pow(1.2, encumbrance);
        }
        return delay;
    }
    private int time;
    public int STRReq(int lvl){
        // Ranges from level to level + 10 as time cycles from 0 to 10.
        return level+time;
    }

    @Override
    public int defenseFactor(Char owner) {
        // Level 1 with time 4 gives 10 + 40 = 50.
        return  Math.round(( 10)*level+ 10*(time));
    }

    @Override
    public int max(int lvl) {
        // A fixed base of 33, plus 3 per level.
        return  Math.round(( 3)*lvl+ 33*(1));
    }

    public int price() {
        return 0;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        time++;
        // time reaches 11 on the eleventh hit since the last reset. It then returns to 0, and
        // prolong makes each buff last at least five turns.
        if(time>10){
            time=0;
            Buff.prolong(defender, Weakness.class, 5);
            Buff.prolong(defender, Slow.class, 5);
            Buff.prolong(defender, SoulMark.class, 5);
            Buff.prolong(defender, Invisibility.class, 5);
            Buff.prolong(defender, Terror.class, 5);
            Buff.prolong(defender, Roots.class, 5);
            Buff.prolong(defender, Light.class, 5);
            Buff.prolong(defender, Blindness.class, 5);
        }
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class, 1.25f);
        return super.proc(attacker, defender, damage);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(TIME, time);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        time = bundle.getInt(TIME);
    }
}
