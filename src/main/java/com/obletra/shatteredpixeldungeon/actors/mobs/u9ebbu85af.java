/*
 * A fast flying mob that heals 5 HP each turn it is not next to its enemy, capped at HT, and may
 * drop an enchantment stone.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfEnchantment;
import com.watabou.utils.Random;

public class u9ebbu85af extends 怪物 {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9ebbu85af.class;

		baseSpeed = 2f;

		HT = 100;
		HP = 100;
		defenseSkill = 50;

		EXP = 7;
		flying = true;
		loot = new StoneOfEnchantment();
        // The stone drops on about one kill in eight.
        lootChance= 0.125f;
	}

	@Override
	public boolean act() {
		// For example, at 97 of 100 HP a healing turn stops at 100.
		if (enemy == null || !Dungeon.level.adjacent( pos, enemy.pos ))
			HP = Math.min( HT, HP+5 );
		return super.act();
	}

	@Override
	public int attackSkill( Char target ) {
		return 25;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange(5, 21);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 8);
	}
}
