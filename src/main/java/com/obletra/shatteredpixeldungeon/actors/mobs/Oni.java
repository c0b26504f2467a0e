/*
 * A fast, weak mob that seeds Regrowth wherever it is hit and, after a random number of hits on
 * the hero, knocks the equipped weapon to the floor. attackProc counts those hits in hitsToDisarm.
 * storeInBundle and restoreFromBundle carry the count across saves, so a count in progress
 * survives reloading.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Regrowth;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Gauntlet;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Yugi;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.OniSprite;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class Oni extends 怪物 {

	/**
	 * Bundle key under which hitsToDisarm is saved.
	 */
	public static String DISARMHITS ="hitsToDisarm";
	/**
	 * Hits left before disarming. 0 means no count is running, and the next qualifying hit rolls a
	 * new one.
	 */
	public int hitsToDisarm;


	{
		spriteClass = OniSprite.class;
		HT = 20;
		HP = 20;

		defenseSkill = 10;

		EXP = 3;

		hitsToDisarm = 0;

		loot = Generator.Category.SEED;
		lootChance = 0.4375f; //7/16
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange(0, 10);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 2);
	}

	@Override
	public int attackSkill( Char target ) {
		return 4;
	}

	@Override
	public int defenseProc( Char enemy, int damage ){
		// Seeds a Regrowth blob at its own cell on each defense, with an amount equal to the
		// depth, e.g. 5 at depth 5.
		GameScene.add(Blob.seed(pos, Dungeon.depth*1, Regrowth.class));
		return super.defenseProc(enemy, damage);
	}

	@Override
	public float attackDelay() {
		// Halving the delay gives it two attacks in the time of one normal attack.
		return super.attackDelay() * 0.5F;
	}


	@Override
	public int attackProc(Char enemy, int damage ) {
		int dmg =  super.attackProc(enemy, damage);
		if (enemy == Dungeon.hero) {
			Hero hero = Dungeon.hero;
			KindOfWeapon weapon = hero.belongings.weapon;
			// Yugi, Gauntlet and cursed weapons are never taken and do not advance the count.
			if (weapon != null && !(weapon instanceof Yugi) && !(weapon instanceof Gauntlet) && !weapon.cursed) {
				if (hitsToDisarm == 0){
					hitsToDisarm = Random.NormalIntRange(4, 8);
				}
				// With a roll of 5, the fifth qualifying hit brings the counter to 0. The weapon
				// is then unequipped, its quickslot becomes a placeholder, and it lands at the
				// hero's cell. The counter stays 0, so the next hit rolls again.
				if (--hitsToDisarm == 0) {
					hero.belongings.weapon = null;
					Dungeon.quickslot.convertToPlaceholder(weapon);
					QuickSlotButton.refresh();
					Dungeon.level.drop(weapon, hero.pos).sprite.drop();
					GLog.w(Messages.get(Oni.this, "disarm", weapon.name()));
				}
			}
		}
		return dmg;
	}


	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// A save without the key gives 0, the state with no count running.
		hitsToDisarm = bundle.data.optInt(DISARMHITS);
	}
	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( DISARMHITS, hitsToDisarm );
	}

}
