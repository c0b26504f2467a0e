/*
 * A tier-3 reach-2 weapon with a slightly shorter attack delay. Damage rolls by a hero light up
 * the wielder when they have no light buff. Hits make the target bleed, cripple it and light it
 * for 10 turns. It also gives a defence bonus and removes the "RF" action from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class HankoTengo extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.HKTK;

        RCH = 2;
		tier = 3;
        DLY = 0.796875f;
		defaultAction = AC_DROP;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

    @Override
    public int damageRoll( Char owner ) {
        // Light is only started when the wielder has none, so repeated rolls do not keep resetting
        // it to 10 turns.
        if (owner instanceof Hero && owner.buffs(Light.class).isEmpty()) {
            Buff.prolong(owner, Light.class, 10f);
        }
        return super.damageRoll(owner);
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Defence is 15 at +0 and grows by 3 per upgrade.
        return 15+level*3;
    }
	
	@Override
	public int max(int lvl) {
		// With tier 3 the scaling is 4 per level, so a +2 weapon tops out at 42.
		return  34 +    //base
				lvl*(tier+1);   //level scaling
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

        // Bleeding, cripple and light are all applied to the defender before the base proc, with
        // cripple and light added or extended by 10 turns.
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class, 10f);
		Buff.prolong(defender, Light.class, 10f);

		return super.proc(attacker, defender, damage);
	}
}
