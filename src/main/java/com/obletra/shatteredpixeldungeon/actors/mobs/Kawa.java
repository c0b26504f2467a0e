/*
 * A fast, inorganic ranged mob whose health, defense, experience and damage all scale with depth.
 * It ignores many movement and sight debuffs, as well as webs and fire. Its hits make the target
 * bleed and can rarely halve the target's HP. Each time it is struck it seeds webs on its own
 * cell, and it always drops gold on death.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.BDJ;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u5b9eu9a8c;
import com.watabou.utils.Random;

public class Kawa extends 怪物 {

	{
		spriteClass = u5b9eu9a8c.class;
		// At depth 5 this gives 40 HP, a defense skill of 25 and 5 EXP.
		HP = HT = 25 + Dungeon.depth * 3;
		maxLvl = 12;

		defenseSkill = 15 + Dungeon.depth *2;

		EXP = Dungeon.depth;

		properties.add(Property.INORGANIC);

		immunities.add( Cripple.class );
		immunities.add( Bleeding.class );
		immunities.add( Blindness.class );
		immunities.add( Paralysis.class );
		immunities.add( Vertigo.class );
		immunities.add(Web.class);

		immunities.add(Fire.class);

		baseSpeed = 1.25f;

		loot = new BDJ();
		lootChance = 0.109375f;//10.9%
	}
	@Override
	public float attackDelay() {
		return super.attackDelay() * 0.5f; //attacks twice as fast
	}
	@Override
	public int attackProc(Char enemy, int damage) {
		damage = super.attackProc(enemy, damage);
		//rare chance to halve the target's current HP
		if (Random.Int(20)==0){
			// The halving happens only while the target is above half its max HP, so HP 30 of 40
			// becomes 15; a target at 20 of 40 is untouched.
			if ((enemy.HP>enemy.HT/2)&&(enemy.HT>3)&&(enemy.HP>1)){
				enemy.HP/=2;
			}
		}

		// Random.Int(1) always returns 0, so every hit sets Bleeding to that hit's damage.
		if (Random.Int(1)==0){
			Buff.affect(enemy, Bleeding.class).set( damage );
		}
		return damage;
	}
	@Override
	protected boolean canAttack(Char enemy) {
		// It can attack from any range as long as a magic-bolt path from its cell stops exactly on
		// the enemy; anything in between blocks it.
		Ballistica attack = new Ballistica( pos,enemy.pos, Ballistica.MAGIC_BOLT);
		return attack.collisionPos == enemy.pos;
	}

	public int defenseProc( Char enemy, int damage ) {
		// The web volume is depth*10+10, so 40 at depth 3.
		GameScene.add( Blob.seed( pos, Dungeon.depth*10+10, Web.class ) );
		return super.defenseProc(enemy, damage);
	}
	public int drRoll() {
		return Random.NormalIntRange(
				0,
				10
		);
	}
	@Override
	public int attackSkill(Char target) {
		return 12;
	}

	public void die( Object cause ) {
			super.die( cause );
			// Gold drops after super.die on every death, with no check of the cause.
			Dungeon.level.drop( new Gold(), pos ).sprite.drop();
	}

	public int damageRoll() {
		// Damage runs from 0 up to depth+15, so 0 to 20 at depth 5.
		return Random.NormalIntRange(
				0,
				Dungeon.depth + 15
		);
	}

}
