/*
 * Skeleton-based mob with fixed stats of 70 HP, 22 defense and 7 EXP. Each hit has a one-in-five
 * chance to apply Doom to the target, and the damage dealt is left unchanged.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.watabou.utils.Random;

public class koso extends Skeleton {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.koso.class;

		HP = HT = 70;
		defenseSkill = 22;
		EXP = 7;
	}

	public koso() {
		super(0);
	}

	@Override
	public int attackProc(Char enemy, int damage) {
		damage = super.attackProc( enemy, damage );
		if (Random.Int(5)==0) {
			Buff.affect( enemy, Doom.class );
		}
		return damage;
	}
}
