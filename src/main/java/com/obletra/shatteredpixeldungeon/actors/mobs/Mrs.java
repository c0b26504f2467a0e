/*
 * A slow mob that ignores wand and character hits while it is alert, and that on death strikes
 * every living character in the eight neighbouring cells. damage() checks its awareness state to
 * decide whether a hit lands. getCloser() uses the moving counter to skip every third step. die()
 * deals the area damage, plays a sound if its cell is in view and calls Dungeon.fail when the
 * blast killed the hero.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.food.St;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.levels.features.Chasm;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.MrsSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class Mrs extends 怪物 {
	/**
	 * Counts getCloser calls since the last skipped step, cycling 1, 2, then back to 0.
	 */
	public int moving;

	{
		spriteClass = MrsSprite.class;
		baseSpeed = 0.75F;
		HT = 50;
		HP = 50;
		defenseSkill = 25;
		EXP = 10;
		moving = 0;
		loot = new St();
		lootChance = 0.5F;
	}

	@Override
	public void damage(int dmg, Object src) {
		// Hits from a Wand or Char are ignored while it has seen its enemy, is awake and isn't
		// paralysed. Any other source, or any hit while it is asleep, paralysed or unaware, goes
		// through the normal damage path.
		if (this.enemySeen && this.state != this.SLEEPING && this.paralysed == 0 && (src instanceof Wand || src instanceof Char)) {
			GLog.n(Messages.get(this, "hhh"));
			this.sprite.showStatus(CharSprite.NEUTRAL, Messages.get(this, "gd"));
		} else {
			super.damage(dmg, src);
		}
	}


	@Override
	public int damageRoll() {
		return Random.NormalIntRange(1, 90);
	}

	@Override
	public int attackSkill( Char target ) {
		return 25;
	}


	@Override
	public void notice() {
		this.sprite.showAlert();
		this.yell(Messages.get(this, "xy"));
	}


	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 8);
	}


	@Override
	public void die(Object cause) {
		super.die(cause);
		// A death by falling into a chasm skips the blast.
		if (cause == Chasm.class) return;


		boolean heroKilled = false;
		for (int i : PathFinder.NEIGHBOURS8) {
			Char ch = Actor.findChar(this.pos + i);
			if (ch != null && ch.isAlive()) {
				int damage = Random.NormalIntRange(1, 90);
				int armor = ch.drRoll();
				// Each neighbour takes the 1 to 90 roll minus two separate drRoll results, floored
				// at 0; e.g. a roll of 30 with armor rolls 4 and 6 deals 20.
				ch.damage(Math.max(0, damage - (ch.drRoll() + armor)), this);

				if (ch == Dungeon.hero && !ch.isAlive()) {
					heroKilled = true;
				}
			}
		}
		if (Dungeon.level.heroFOV[this.pos]) {
			Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
		}
		if (heroKilled) {
			Dungeon.fail(this.getClass());
			GLog.n(Messages.get(this, "kill3"));
		}
	}

	@Override
	public boolean getCloser(int target) {
		this.moving++;
		// The first and second calls move normally. The third resets the counter and reports
		// success without moving, so the caller still spends movement time and the mob loses every
		// third step.
		if (this.moving < 3) {
			return super.getCloser(target);
		} else {
			this.moving = 0;
			return true;
		}
	}
}
