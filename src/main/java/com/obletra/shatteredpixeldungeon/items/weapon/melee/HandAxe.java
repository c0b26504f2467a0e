/*
 * A tier-2 reach-3 weapon with raised accuracy whose hits drive the target into amok. It removes
 * the "RF" action from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class HandAxe extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.HAND_AXE;

		tier = 2;
		ACC = 1.32f;
        RCH = 3;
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
		// With tier 2 this is 5 * 3 = 15 plus 3 per level, so a +2 axe tops out at 21.
		return  5*(tier+1) +    //base
				lvl*(tier+1);   //level scaling
	}


	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Amok is added or extended by 15 turns on every hit.
		Buff.prolong(defender, Amok.class, 15f);

		return super.proc(attacker, defender, damage);
	}
}
