/*
 * A flying boss mob that heals 2 HP per turn while not next to its enemy, attacks faster than
 * normal and fills its cell with confusion gas and smoke whenever it is hit. In one attack in five
 * it charms the enemy. Against an enemy that is already charmed, it heals itself instead, and any
 * healing past HT becomes a Barrier shield. The delay field ties getCloser's calls together: a
 * jump along a projectile path sets it to 5, and ordinary approach steps count it down.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class u9d7a extends 怪物 {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9d7a.class;

		HT = 153;
		HP = 153;

		EXP = 15;
		defenseSkill = 25;

		// Starting at zero lets its first getCloser toward a distant visible target jump at once.
		delay = 0;

		baseSpeed = 1.5f;

		flying = true;

		viewDistance = 6;

		properties.add(Property.BOSS);

		// Blob immunity keeps it unaffected by the gases that defenseProc spawns on its own cell.
		immunities.add( Blob.class );

		state = WANDERING;

		resistances.add(Vampiric.class);
		resistances.add(Lucky.class);
		resistances.add(Grim.class);
		immunities.add(Wand.class);
		immunities.add(Scroll.class);
		immunities.add(Bomb.class);

	}

	@Override
	public boolean act() {
		if (enemy == null || !Dungeon.level.adjacent( pos, enemy.pos ))
			HP = Math.min( HT, HP+2 );
		return super.act();
	}

	@Override
	public float attackDelay() {
		return super.attackDelay() * 0.75f;
	}

	@Override
	public int attackProc(Char enemy, int damage) {
		damage = super.attackProc( enemy, damage );
		if(enemy.buff(Charm.class) != null){
			// Healing is damage plus 5, and overflow is how far that would pass HT. Example: at
			// 150/153 HP with damage 10, overflow is 12, so HP fills to 153 and the shield becomes
			// at least 12. At 100 HP, overflow is -38 and HP becomes 115.
			int overflow=HP-HT+(damage+5);
			if(overflow>0){
				HP=HT;
				Barrier buff = Buff.affect(this, Barrier.class);
				if (buff.shielding < overflow) buff.shielding = overflow;
			}else{
				HP+=damage+5;
			}
			sprite.emitter().start(Speck.factory(Speck.HEALING), 0f, 2);
			Sample.INSTANCE.play("snd_ufo.mp3", 1);
		}else {
			if (Random.Int(5) == 0) {
				Buff.affect(enemy, Charm.class, Random.IntRange(5, 4)+5).object = id();
				enemy.sprite.centerEmitter().start(Speck.factory(Speck.HEART), 0.2f, 5);
				Sample.INSTANCE.play("snd_ufo.mp3", 1);
			}
		}
		return damage;
	}


	@Override
	public int attackSkill( Char target ) {
		return 50;
	}

	@Override
	public int defenseProc( Char enemy, int damage ) {
		// Each hit seeds both gases with 5 times the depth, for example 100 each on depth 20.
		GameScene.add(Blob.seed(pos, Dungeon.depth*5, ConfusionGas.class));
		GameScene.add(Blob.seed(pos, Dungeon.depth*5, SmokeScreen.class));
		return super.defenseProc(enemy, damage);
	}


	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 96);
	}


	public int delay;

	// teleports toward distant targets along a projectile path, then waits before doing so again
	@Override
	public boolean getCloser( int target ) {

		// It jumps only when the target cell is visible, more than two cells away and the cooldown
		// has run out.
		if (fieldOfView[target] && Dungeon.level.distance( pos, target ) > 2 && delay <= 0) {

			Ballistica chargeEnd = new Ballistica( pos, target, Ballistica.PROJECTILE);

			int newPos = chargeEnd.collisionPos;
			// If another character stands on the landing cell, it lands on the path cell just
			// before it.
			if (Actor.findChar(newPos) != null && newPos != pos)
				newPos = chargeEnd.path.get(chargeEnd.dist-1);
			// If the landing cell is one to avoid, a random free passable neighbour of the
			// collision point is used. If there is none, it stays put but still starts the
			// cooldown and returns true.
			if (Dungeon.level.avoid[newPos]) {
				ArrayList<Integer> candidates = new ArrayList<Integer>();

				for (int i : PathFinder.NEIGHBOURS8) {
					int cell = chargeEnd.collisionPos + i;
					if (Dungeon.level.passable[cell] && Actor.findChar(cell) == null) {
						candidates.add(cell);
					}
				}
				if (candidates.size() > 0) {
					newPos = Random.element(candidates);
					ScrollOfTeleportation.appear( this, newPos );
					delay = 5;
				} else {
					delay = 5;
				}
			} else {

				ScrollOfTeleportation.appear( this, newPos );
				delay = 5;
			}

			float multiplier = 1f;
			if (buff(Slow.class) != null) {
				multiplier /= 2f;
			} else if (buff(Chill.class) != null)
				multiplier *= buff( Chill.class ).speedFactor();
			if (buff(Speed.class) != null)
				multiplier *= 2f;
			// Moves its time back by 1/speed() divided by the multiplier. With no buffs and
			// speed() of 1.5 this is about 0.67, and under Slow it doubles to about 1.33.
			time += -1/speed() / multiplier;

			return true;
		} else {
			// Every non-jump call counts down, so five calls after a jump bring delay from 5 to 0.
			// The value can go below zero.
			delay--;
			return super.getCloser(target);
		}
	}

	@Override
	public void notice() {
		yell(Messages.get(this,"xy"));
	}
}
