/*
 * Defines a demonic mob that switches between a plain attack and a charged beam. canAttack chooses
 * the beam when the cooldown is zero and a solid-stopping line reaches a visible enemy, storing
 * the path and target cell. doAttack spends one turn charging and a later one firing, and
 * deathGaze applies the beam along the path and restarts the cooldown. act counts the cooldown
 * down, drops a charge outside hunting, and rebuilds the path from beamTarget, the only part of
 * the beam that is saved.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.PurpleParticle;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfPsionicBlast;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfDisintegration;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.XnineSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class Xnine extends 怪物 {

	{
		spriteClass = XnineSprite.class;

		HT = 65;
		HP = HT;

		defenseSkill = 15;

		viewDistance = 6;

		EXP = 7;
		HUNTING = new Hunting();

		properties.add(Char.Property.DEMONIC);

		// -1 means no beam target is set; act tests for it and deathGaze restores it.
		beamTarget = -1;

		resistances.add( WandOfDisintegration.class );
		immunities.add( Buff.class );
		immunities.add( Blob.class );
		immunities.add( ScrollOfPsionicBlast.class );
	}

	public Ballistica beam;
	public int beamTarget;
	public boolean beamCharged;
	/**
	 * Turns left before the beam may be used again; while it is above zero, canAttack and doAttack
	 * fall back to the ordinary attack.
	 */
	public int beamCooldown;

	private static final String BEAMTARGET    =   "beamTarget";
	private static final String BEAMCOOLDOWN  =   "beamCooldown";
	private static final String BEAMCHARGED   =   "beamCharged";

	private class Hunting extends Mob.Hunting{

		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			// A charged beam fires at once and skips the usual hunting moves, as long as canAttack
			// still accepts the target.
			if (beamCharged && enemy != null && canAttack(enemy)){
				enemySeen = enemyInFOV;
				return doAttack( enemy );
			} else {
				return super.act(enemyInFOV, justAlerted);
			}
		}
	}

	@Override
	public boolean act() {

		if (beamCharged && state != HUNTING){
			beamCharged = false;
		}

		if (beam == null && beamTarget != -1){
			beam = new Ballistica( pos, beamTarget, Ballistica.STOP_SOLID);
			sprite.turnTo( pos, beamTarget);
		}

		if (beamCooldown > 0)
			beamCooldown--;

		return super.act();
	}

	@Override
	public int attackSkill( Char target ) {
		return 15;
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 10);
	}

	@Override
	public boolean canAttack(Char enemy) {
		if (beamCooldown == 0){
			Ballistica beam = new Ballistica(pos, enemy.pos, Ballistica.STOP_SOLID);
			if (enemy.invisible == 0
					&& !isCharmedBy( enemy )
					&& fieldOfView[enemy.pos]
					&& beam.subPath(1, beam.dist).contains(enemy.pos)){
				this.beam = beam;
				beamTarget = beam.collisionPos;
				return true;
			} else {
				// Once charged, the beam may still fire at the stored target even after the enemy
				// has left the line.
				return beamCharged;
			}
		} else {
			return super.canAttack(enemy);
		}
	}

	@Override
	public void damage(int dmg, Object src) {
		if (beamCharged) {
			// Integer division, so 10 damage while charged becomes 2, and 3 becomes 0.
			dmg /= 4;
		}
		super.damage(dmg, src);
	}


	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 10, 30 );
	}

	public void deathGaze(){
		if (!beamCharged || beamCooldown > 0 || beam == null)
			return;
		beamCharged = false;
		beamCooldown = Random.IntRange(3, 6);

		boolean terrainAffected = false;
		// Index 0 of the path is the mob's own cell, so the walk starts at 1 and runs to the stop
		// distance.
		for (int c : beam.subPath(1, beam.dist)){

			if (Dungeon.level.flamable[c]) {
				Dungeon.level.destroy( c );
				GameScene.updateMap(c);
				terrainAffected = true;
			}

			Char ch = Actor.findChar(c);
			if (ch == null){
				continue;
			}

			// Every character on the path is tested, so one beam can hit several targets, other
			// mobs included.
			if (hit(this, ch, true)) {
				ch.damage( Random.NormalIntRange( 10, 35 ), this );

				if (Dungeon.level.heroFOV[c]) {
					ch.sprite.flash();
					CellEmitter.center( c ).start( PurpleParticle.BURST, 0, Random.IntRange(1, 2) );
				}

				if (!ch.isAlive() && ch == Dungeon.hero) {
					Dungeon.fail( getClass() );
					GLog.n( Messages.get(this,"kill" ));
				}
			} else {
				ch.sprite.showStatus( CharSprite.NEUTRAL, ch.defenseVerb() );
			}
		}

		if (terrainAffected) {
			Dungeon.observe(9);
		}

		this.beam = null;
		beamTarget = -1;
	}

	@Override
	public void die(Object cause) {
		super.die(cause);

		Dungeon.level.drop( new Gold(), pos ).sprite.drop();
	}

	@Override
	public boolean doAttack( Char enemy ) {
		if (beamCooldown > 0){
			return super.doAttack( enemy );
		} else {
			if (!beamCharged) {
				XnineSprite xnineSprite = (XnineSprite)sprite;
				xnineSprite.turnTo( xnineSprite.ch.pos, enemy.pos );
				xnineSprite.play( xnineSprite.charging );
				// Charging costs two attack delays. Slow sets the time scale to 0.5 and overrides
				// Chill, and Speed doubles it. With attackDelay 1 and Slow, charging costs 2 / 0.5
				// = 4 time; with only Speed it costs 2 / 2 = 1.
				float delay = 2 * attackDelay();
				// slowed, chilled and hasted actions take more or less time
				float timeScale = 0.5f;
				if (buff(Slow.class) == null) {
					timeScale = buff(Chill.class) != null ? buff(Chill.class).speedFactor() : 1f;
				}
				if (buff(Speed.class) != null) timeScale *= 2f;
				time += delay / timeScale;
				beamCharged = true;
				return true;
			} else {
				float delay = attackDelay();
				float timeScale = 0.5f;
				if (buff(Slow.class) == null) {
					timeScale = buff(Chill.class) != null ? buff(Chill.class).speedFactor() : 1f;
				}
				if (buff(Speed.class) != null) timeScale *= 2f;
				time += delay / timeScale;
					// The path is rebuilt toward the stored target cell, not the enemy's current
					// position.
					beam = new Ballistica( pos, beamTarget, Ballistica.STOP_SOLID);
					// When the hero can see neither end, the beam resolves at once without
					// animation; otherwise the sprite plays a zap toward the stop cell and false
					// is returned.
					if (!Dungeon.level.heroFOV[pos] && !Dungeon.level.heroFOV[beam.collisionPos]) {
						deathGaze();
						return true;
					} else {
						sprite.zap(beam.collisionPos);
					}
				return false;
			}
		}
	}

	@Override
	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		// Set only when the key is present, so a missing key leaves the -1 default from the
		// initializer.
		if (!bundle.data.isNull(BEAMTARGET)) beamTarget = bundle.data.optInt(BEAMTARGET);
		beamCooldown = bundle.data.optInt(BEAMCOOLDOWN);
		beamCharged = bundle.data.optBoolean(BEAMCHARGED);
	}

	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		bundle.put(BEAMTARGET, beamTarget);
		bundle.put(BEAMCOOLDOWN, beamCooldown);
		bundle.put(BEAMCHARGED, beamCharged);
	}

	@Override
	public void notice() {
		sprite.showAlert();
		yell( Messages.get(this,"xy") );
	}

}
