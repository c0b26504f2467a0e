/*
 * Tier-3 fast-attacking melee weapon that grants extra defence and makes every hit apply bleeding.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Baodao extends MeleeWeapon {

	public Baodao() {
		image = ItemSpriteSheet.BDJ;

		tier = 3;
		ACC = 1.195f;
		DLY = 0.6875f;

		defaultAction=AC_DROP;
	}

	@Override
	public int defenseFactor(Char owner) {
		// At level 2 this yields 11.
		return 5 + level * 3;    //5 extra defence, plus 3 per level
	}

	@Override
	public int max(int lvl) {
		// Rises 3 per level from 35: 35 at level 0, 41 at level 2.
		return  3*lvl + 35;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
			// Applied on every hit with no roll, before the parent proc.
			Buff.affect( defender, Bleeding.class );


		return super.proc(attacker, defender, damage);
	}
}
