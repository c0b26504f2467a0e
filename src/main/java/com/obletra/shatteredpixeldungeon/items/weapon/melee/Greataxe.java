/*
 * A tier-5 weapon that attacks at half speed, paralyses each target it hits, and removes the "RF"
 * action from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Greataxe extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.GREATAXE;

		tier = 5;
        DLY = 2f; //0.5x speed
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
		// Top damage is 52 plus 5 per level, so a +2 greataxe reaches 62.
		return  52 + lvl*5;

	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Paralysis is added or extended by 5 turns before the base proc runs.
		Buff.prolong(defender, Paralysis.class, 5f);

		return super.proc(attacker, defender, damage);
	}
}
