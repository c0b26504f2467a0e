/*
 * A tier-5 weapon whose defence bonus and top damage both grow with level, and whose hits weaken
 * the target.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Glaive extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.GLAIVE;

		tier = 5;
		defaultAction = AC_DROP;
	}
	
	@Override
	public int defenseFactor( Char owner ) {
		// This gives 15 defence at +0, rising by 5 per upgrade.
		return 15+level*5;
	}

	@Override
	public int max(int lvl) {
		// Top damage is 57 plus 6 per level.
		return  57 +
				lvl*6;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Weakness is added or extended by 30 turns on every hit.
		Buff.prolong(defender, Weakness.class, 30);

		return super.proc(attacker, defender, damage);
	}
}
