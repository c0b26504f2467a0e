/*
 * A tier-4 melee weapon that paralyses whatever it hits and scales its top damage with upgrade
 * level. Its default action is dropping, and it removes the "RF" action from the inherited action
 * list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Flail extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.FLAIL;

		tier = 4;
		defaultAction = AC_DROP;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}
	
	@Override
	public int max(int lvl) {
		// With tier 4 this is round(7*5) = 35 plus round(1.6*5) = 8 per level, so a +2 flail tops
		// out at 51.
		return  Math.round(7*(tier+1)) +
				lvl*Math.round(1.6f*(tier+1));
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Paralysis is added or extended by 4 turns before the base proc runs, so it applies on
		// every hit whatever the base proc returns.
		Buff.prolong(defender, Paralysis.class, 4f);

		return super.proc(attacker, defender, damage);
	}
}
