/*
 * Tier 5 melee weapon whose block and maximum damage scale with both level and def, a hit counter
 * that climbs from 0 to 10 and drops back to 0 on the eleventh hit. A hero's damage roll grants 7
 * turns of Adrenaline unless one is already active. status() shows def out of 10, and the bundle
 * keeps def under "def" across saves.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Adrenaline;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class judun extends MeleeWeapon {

    private int def;
    private static final String DEF	= "def";

    {
        image = ItemSpriteSheet.PD10;
        tier = 5;
        defaultAction = AC_DROP;

        def = 0;
    }

    public judun() {
        super();
    }
    @Override
    public int defenseFactor(Char owner) {
        // +0 with def 0 gives 10; +2 with def 10 gives 10+12*8=106.
        return 10+(level+def)*8;
    }

    @Override
    public boolean reset_2() {
        return true;
    }

    @Override
    public int STRReq(int lvl) {
        // 18 at +0, 17 at +1 and +2, 16 from +3 to +5, 15 at +6.
        return 18 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2; //18 base strength requirement, 17 strength at +2
    }

    @Override
    public int max(int lvl) {
        // At +1 with def 4, max is 37+5+16=58.
        return 37 +
                lvl*5 + def*4;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            // An active Adrenaline is not refreshed, so the 7 turns apply only when none is
            // running.
            if (owner.buffs(Adrenaline.class).isEmpty())
                Buff.prolong( owner, Adrenaline.class, 7f );
        }

        return super.damageRoll(owner);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        def++;
        // Eleven hits from 0 return def to 0.
        if (def>10){
            def =0;
        }
        return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        return Messages.format("%d/%d", def, 10);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(DEF, def);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        def = bundle.getInt(DEF);
    }
}
