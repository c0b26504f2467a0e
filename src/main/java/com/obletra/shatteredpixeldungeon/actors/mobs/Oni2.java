/*
 * A sturdier counterpart of Oni that releases confusion gas when hit and, after a random number of
 * hits on the hero, strips the worn armor onto the floor. attackProc advances the hit count in
 * hitsToDisarm. The bundle saves and restores that count, so hits before and after a reload count
 * toward the same strip.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.items.armor.ClothArmor;
import com.obletra.shatteredpixeldungeon.items.armor.MailArmor;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.Oni2Sprite;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class Oni2 extends 怪物 {

	/**
	 * Bundle key for hitsToDisarm; it uses the same string as Oni.
	 */
	public static String DISARMHITS ="hitsToDisarm";
	public int hitsToDisarm;

	{
		spriteClass = Oni2Sprite.class;
		HT = 51;
		HP = 51;
		defenseSkill = 15;

		EXP = 6;

		hitsToDisarm = 0;
		// Immune to bleeding and to Blob effects.
		this.immunities.add(Bleeding.class);
		this.immunities.add(Blob.class);

		loot = Generator.Category.RF;
		lootChance = 0.4375f; //7/16
	}

	@Override
	public float attackDelay() {
		// Attacks take 0.625 of the base delay, e.g. 1 turn becomes 0.625.
		return super.attackDelay() * 0.625F;
	}


	@Override
	public int damageRoll() {
		return Random.NormalIntRange(4, 16);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 4);
	}

	@Override
	public int attackSkill( Char target ) {
		return 8;
	}

	@Override
	public int defenseProc( Char enemy, int damage ){
		// Each defense seeds confusion gas at its cell with an amount equal to the depth.
		GameScene.add(Blob.seed(pos, Dungeon.depth*1, ConfusionGas.class));
		return super.defenseProc(enemy, damage);
	}


	@Override
	public int attackProc(Char enemy, int damage ) {
		int dmg =  super.attackProc(enemy, damage);
		if (enemy == Dungeon.hero) {
			Hero hero = Dungeon.hero;
			Armor armor = hero.belongings.armor;
			// Cloth, mail and cursed armor are left alone and do not advance the count.
			if (armor != null && !(armor instanceof ClothArmor) && !(armor instanceof MailArmor) && !armor.cursed) {
				// A fresh count of 4 to 8 starts only when none is running.
				if (hitsToDisarm == 0){
					hitsToDisarm = Random.NormalIntRange(4, 8);
				}
				// When the count reaches 0, the armor is unequipped, its quickslot turns into a
				// placeholder, and it drops at the hero's cell. The counter stays 0 until the next
				// qualifying hit.
				if (--hitsToDisarm == 0) {
					hero.belongings.armor = null;
					Dungeon.quickslot.convertToPlaceholder(armor);
					QuickSlotButton.refresh();
					Dungeon.level.drop(armor, hero.pos).sprite.drop();
					GLog.w(Messages.get(Oni2.this, "disarm", armor.name()));
				}
			}
		}
		return dmg;
	}


	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// A missing key gives 0, so the next qualifying hit starts a new count.
		hitsToDisarm = bundle.data.optInt(DISARMHITS);
	}
	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( DISARMHITS, hitsToDisarm );
	}

}
