/*
 * Tier 3 melee weapon whose block and maximum damage grow with def, a hit counter that climbs from
 * 0 to 5 and drops back to 0 on the sixth hit. A hero's damage roll grants 3 turns of Adrenaline
 * only when none is active, so a running Adrenaline is never extended here. status() shows def out
 * of 5, and the bundle keeps def under "def".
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

public class dun extends MeleeWeapon {

    /**
     * Bonus counter raised by proc() and read by defenseFactor() and max(); it lowers back to 0
     * only by wrapping.
     */
    private int def;
    private static final String DEF	= "def";

    {
        image = ItemSpriteSheet.PD3;
        tier = 3;
        defaultAction = AC_DROP;

        def = 0;
    }

    public dun() {
        super();
    }
    @Override
    public int defenseFactor(Char owner) {
        // At +1 with def 3, block is 5+4*5=25.
        return (5+(level+def)*5);
    }

    @Override
    public boolean reset_2() {
        return true;
    }

    @Override
    public int STRReq(int lvl) {
        // Like the other strength formulas, this subtracts 1 at +1, 2 at +3 and 3 at +6.
        return 12 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2; //12 base strength requirement
    }

    @Override
    public int max(int lvl) {
        // At +2 with def 5, max is 21+6+15=42.
        return 21 +
                lvl*3 + def*3;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            // The isEmpty check keeps an active Adrenaline from being refreshed on every roll.
            if (owner.buffs(Adrenaline.class).isEmpty())
                Buff.prolong( owner, Adrenaline.class, 3f );
        }

        return super.damageRoll(owner);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // From 0, hits one to five raise def to 1 through 5; the sixth takes it to 6, which resets
        // it to 0.
        def++;
        if (def>5){
            def =0;
        }
        return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        return Messages.format("%d/%d", def, 5);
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
