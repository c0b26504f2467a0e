/*
 * A 10-HP mob with fixed stats: each hit it lands puts Vertigo of duration 1 on the target, its
 * loot roll yields mystery meat or a level-0 unknown weapon, and every death also drops gold at
 * its cell.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Unknown;
import com.obletra.shatteredpixeldungeon.sprites.RatSprite;
import com.watabou.utils.Random;

public class Rat extends 怪物{

	{
		spriteClass = RatSprite.class;

		HT = 10;
		HP = 10;
		// Evaluated in float as (1/3) * 15 / 16, which is 0.3125, just under one in three.
		lootChance = 1f / 3f * 15/16;
		defenseSkill = 2;
		loot = Generator.Category.RF;
	}
	
	public int damageRoll() {
		return Random.NormalIntRange( 1, 4 );
	}
	
	public int attackSkill( Char target ) {
		return 8;
	}
	
	public int drRoll() {
		return Random.NormalIntRange(0, 1);
	}

    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        Buff.affect(enemy, Vertigo.class,1f);
        return super.attackProc(enemy,damage);
    }
	

	public Item createLoot() {
		// Random.Int(3) gives 0, 1 or 2, so meat comes two times in three; otherwise the weapon is
		// forced to level 0 whatever random() rolled.
		if (Random.Int(3) > 0){
			return new MysteryMeat().random();
		} else {
			Item unknown = new Unknown().random();
			unknown.level(0);
			return unknown;
		}
	}

	@Override
	public void die(Object cause) {
		super.die(cause);

		Dungeon.level.drop( new Gold(), pos ).sprite.drop();
	}

}
