/*
 * Tier-4 melee weapon with reach 2 and raised accuracy that applies bleeding on every hit.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Dirk extends MeleeWeapon {

	public Dirk() {
		image = ItemSpriteSheet.DIRK;

		tier = 4;
		
		RCH = 2;

		ACC = 1.32f;

		defaultAction=AC_DROP;
	}

	@Override
	public int max(int lvl) {
		// Rises 4 per level from 41: 49 at level 2.
		return  4*lvl + 41;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
			Buff.affect( defender, Bleeding.class );


		return super.proc(attacker, defender, damage);
	}
}
