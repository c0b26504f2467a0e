/*
 * Tier-4 melee weapon with raised accuracy whose every hit cripples the defender for 10 before the
 * parent proc runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class BattleAxe extends MeleeWeapon {

	public BattleAxe() {
		image = ItemSpriteSheet.BATTLE_AXE;

		tier = 4;

		ACC = 1.24f;

		defaultAction=AC_DROP;
	}

	@Override
	public int max(int lvl) {
		// Rises 4 per level from 33: 33 at level 0, 45 at level 3.
		return  4*lvl + 33;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
			Buff.prolong( defender, Cripple.class, 10f );


		return super.proc(attacker, defender, damage);
	}
}
