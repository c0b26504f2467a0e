/*
 * A tier-5 weapon with a large defence bonus and low top damage, whose hits inflict vertigo. It
 * removes the "RF" action from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Greatshield extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.GREATSHIELD;

		tier = 5;
		defaultAction = AC_DROP;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

	@Override
	public int defenseFactor( Char owner ) {
		// Defence is 30 at +0 and grows by 9 per upgrade, so a +2 greatshield gives 48.
		return 30+level*9;
	}

	@Override
	public int max(int lvl) {
		// With tier 5 the base is round(2.5*8) = 20 plus 3 per level, so a +2 greatshield tops out
		// at 26.
		return  Math.round(2.5f*(tier+3)) +
				lvl*(tier-2);              //+3 per level
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Vertigo is added or extended by 5 turns on every hit.
		Buff.prolong(defender, Vertigo.class, 5f);

		return super.proc(attacker, defender, damage);
	}
}
