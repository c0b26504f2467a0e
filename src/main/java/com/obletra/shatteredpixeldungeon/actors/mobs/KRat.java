/*
 * A plain melee rat with fixed stats and a 0–1 armor roll, which sometimes drops a Blandfruit.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.food.Blandfruit;
import com.obletra.shatteredpixeldungeon.sprites.KRatSprite;
import com.watabou.utils.Random;

public class KRat extends 怪物 {

	{
		spriteClass = KRatSprite.class;
		HT = 30;
		HP = HT;
		loot = Blandfruit.class;
		lootChance = 0.203125f;//20.3%
	}
	@Override
	public int attackSkill(Char target) {
		return 8;
	}

	@Override
	public int damageRoll() {
		// Damage is 5 to 7, weighted toward 6.
		return Random.NormalIntRange(
				5,
				7
		);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(
				0,
				1
		);
	}
}
