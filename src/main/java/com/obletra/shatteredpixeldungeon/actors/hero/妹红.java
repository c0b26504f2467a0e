/*
 * A character whose damage handling is tied to the hero's KILLERQUEEN subclass. Each hit first
 * trims some debuffs and may cost the hero HT. The damage then passes through Doom, immunity,
 * resistance, paralysis and shields before it reduces HP. Under that subclass, whether this
 * character dies at zero HP is decided by the hero's HT and level, not by its own stats.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.effects.particles.BlastParticle;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class 妹红 extends Char {


	@Override
	public void damage(int dmg, Object src) {

		// Dead characters and negative damage are ignored, but zero damage still runs every step
		// below.
		if (!isAlive() || dmg < 0) {
			return;
		}
		if (buff(Terror.class) != null) {
			Terror t = buff(Terror.class);
			// Buff time is compared with Actor.now, so it works as an end time, and each hit moves
			// it 5 earlier. Example: time 12 at now 10 becomes 7, and 7 - 10 is at most 0, so
			// Terror ends.
			t.time -= 5f;
			if (t.time - Actor.now <= 0) {
				t.detach();
			}

		}
		if (buff(Charm.class) != null) {
			Charm c = buff(Charm.class);
			c.time -= 5f;
			if (c.time - Actor.now <= 0) {
				c.detach();
			}

		}
		// Frost, and MagicalSleep below, end on any hit that gets this far, even one that deals no
		// damage.
		if (buff(Frost.class) != null) {
			Buff.detach(this, Frost.class);
		}
		// Runs before immunity and shields, so even a fully blocked hit costs the hero 2 HT.
		// Example: HT 5 becomes 3, is clamped to 4, and HP drops by 2. HP is then capped at HT.
		if (Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && Dungeon.hero.HT > 4) {
			Char curUser = Dungeon.hero;
			curUser.HT = curUser.HT - 2;
			if (curUser.HT < 4) {
				curUser.HT = 4;
				curUser.HP = curUser.HP - 2;
			}
			curUser.HP = Math.min(curUser.HP, curUser.HT);
		}


		if (buff(MagicalSleep.class) != null) {
			Buff.detach(this, MagicalSleep.class);
		}


			if (buff(Doom.class) != null) {
				dmg *= 2;
			}


		// src must not be null, because getClass is called on it.
		Class<?> srcClass = src.getClass();
		int effectiveDamage;
		if (isImmune(srcClass)) {
			effectiveDamage = 0;
		} else {
			effectiveDamage = Math.round(dmg * resist(srcClass));
		}

		if (buff(Paralysis.class) != null) {
			buff(Paralysis.class).processDamage(effectiveDamage);
		}

		//absorb damage if possible.
		int shielded = effectiveDamage;
		// Hunger damage bypasses shields. Otherwise each ShieldBuff absorbs in turn until nothing
		// is left.
		if (!(src instanceof Hunger)) {
			for (ShieldBuff s : buffs(ShieldBuff.class)) {
				effectiveDamage = s.absorbDamage(effectiveDamage);
				if (effectiveDamage == 0) break;
			}
		}

		//deal with remaining damage, may be 0 if shielded.
		shielded -= effectiveDamage;
		HP -= effectiveDamage;

		// The color is chosen from HP after the hit: the fixed color while HP is above half of HT,
		// and the negative color otherwise.
		sprite.showStatus(HP > HT / 2 ?
						0x9370DB :
						CharSprite.NEGATIVE,
				Integer.toString(effectiveDamage + shielded));

		if (HP < 0) HP = 0;
		if (Dungeon.hero.subClass != HeroSubClass.KILLERQUEEN && !isAlive()) {
			die( src );
		}
		// Under KILLERQUEEN, death depends on the hero's HT against hero lvl times 5, not on this
		// char's stats; it dies when HT is at or below that.
		if (Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && !isAlive() && Dungeon.hero.HT  <= Dungeon.hero.lvl *5) {
			die( src );
		}
        // When the hero's HT exceeds lvl times 5, die is not called. HP stays at 0, and only the
        // message, status text, flash and particles play. Example: lvl 3 and HT 20 give 15 < 20.
        if (Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && !isAlive() && Dungeon.hero.lvl*5 < Dungeon.hero.HT) {

			GLog.w( Messages.get(Dungeon.hero, "蓬莱人") );
			Dungeon.hero.sprite.showStatus(0xFFFFFF, Messages.get(this,"第三炸弹"));
			Dungeon.hero.sprite.centerEmitter().start(FlameParticle.FACTORY, 450f, 50);
	    	GameScene.flash(0xFFFFFF);
	    	Dungeon.hero.sprite.centerEmitter().start(BlastParticle.FACTORY, 450f, 50);

	}
	}
}
