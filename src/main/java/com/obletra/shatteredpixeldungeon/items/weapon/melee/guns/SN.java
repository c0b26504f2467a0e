/*
 * Long-reach tier-4 melee weapon with a hit counter, procCount, that cycles from 0 to 10. Each
 * step raises its damage cap by tier and its reach by one. Every hit applies Doom, plus Slow when
 * the hero is the WHITE class, before the parent's hit handling. The counter is shown as the
 * status and saved under its own bundle key.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class SN extends MeleeWeapon {

    private static final String PROC_COUNT = "zd";

    {
        image = ItemSpriteSheet.DOOM;
        tier = 4;
        defaultAction = AC_DROP;
        procCount = 0;
        DLY = 65f/64f;
        ACC = 1.099f/1.07f;
        bones = false;
    }

    @Override
    public boolean canReset() {
        return true;
    }

    private int procCount;

    @Override
    public String status() {

        return Messages.format("%d/%d", procCount, 10);
    }

    public int max(int lvl){
        // Example: level 2 with procCount 3 gives 35 + 3 × 4 = 47.
        return  Math.round(( 5)*lvl+ 25)+procCount*tier;
    }

    public int price() {
        return 0;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Strips the action keyed "RF" from whatever the parent offers. If no such entry is there,
        // the list stays unchanged.
        actions.remove("RF");
        return actions;
    }

    @Override
    public int reachFactor(Char owner) {
        // Level 3 at procCount 10 reaches 4 + 1 + 10 = 15, since level/2 rounds down.
        return 4 + level/2+procCount;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        procCount++;
        // The eleventh increment wraps to 0, so procCount shows 0 to 10 against the fixed 10 in
        // status.
        if(procCount>10){
            procCount = 0;
        }
        // Depends on the hero's class.
        if(Dungeon.hero.heroClass== HeroClass.WHITE){
            Buff.prolong(defender, Slow.class, 5f);
        }
        Buff.affect(defender, Doom.class);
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
