/*
 * A depth-scaled mob that calls other mobs to it when it first spots its enemy, and that edges
 * toward an enemy it knows about while still wandering. Its own Wandering and Hunting states
 * replace the defaults. They share canAlarm, which Hunting clears when it raises the alarm and
 * sets again only when the enemy is out of view and it cannot move. On death it may send some of
 * the level's mobs toward the enemy's position.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.PatrolSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Patrol extends 怪物 {

	{
		HUNTING = new Hunting();
		WANDERING = new Wandering();
	}

	//the first sighting alarms the mobs within range once, until the enemy is lost again
	private boolean canAlarm = true;
	/**
	 * Radius within which the alarm beckons mobs.
	 */
	private int range = 8;

	public Patrol() {
		spriteClass = PatrolSprite.class;

		EXP = 5;

		// Stats scale with depth: at depth 4 it has HT 25, defense 7, attack skill 8 and damage 4
		// to 10.
		HT = 5+5*Dungeon.depth;
		HP = HT;

		defenseSkill = 3+Dungeon.depth;

		this.loot = ScrollOfRage.class;
		this.lootChance = 0.5F;

	}

	// leaves the stats unset
	public Patrol(int i) {}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange(Dungeon.depth, 2+(Dungeon.depth*2));
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 8);
	}

	@Override
	public int attackSkill( Char target ) {
		return 4+Dungeon.depth;
	}


	@Override
	public void die(Object cause) {
		super.die(cause);

		// One death in five rallies mobs. Every second entry in the level's mob list is picked,
		// and each pick has a 1 in 3 chance to be beckoned to the enemy's position when an enemy
		// is set. The warning is logged in that case whether or not any mob was beckoned.
		if (Random.Int(5) == 0) {

			Mob[] mobs = Dungeon.level.mobs.toArray( new Mob[0] );
			for (int i=0; i < mobs.length; i+=2) {
				Mob mob = mobs[i];
				if (Random.Int(3) == 0){
					if (this.enemy != null) mob.beckon(this.enemy.pos);
				}
			}

			GLog.w(Messages.get(Patrol.this, "die"));
		}
	}


	@Override
	public void notice() {
		sprite.showAlert();
		this.yell(Messages.get(this, "xy"));
	}


	private class Wandering extends Mob.Wandering {
		private Wandering(){
			super();
		}

		@Override
		public boolean act(boolean enemyInFOV, boolean justAlerted) {
			// A justAlerted turn always notices. Otherwise the odds are 1 in distance/2 plus
			// stealth; e.g. distance 6 and stealth 1 give Random.Int(4), a 1 in 4 chance.
			if (enemyInFOV && (justAlerted || Random.Int(distance(enemy) / 2 + enemy.stealth()) == 0)) {
				enemySeen = true;
				noticeByMyself();
				alerted = true;
				state = HUNTING;
				target = enemy.pos;

				// When Dungeon.isChallenged(16) holds, every mob within 8 cells that isn't already
				// hunting is beckoned to the enemy's cell.
				if (Dungeon.isChallenged(16)) {
					for (Mob mob : Dungeon.level.mobs) {
						if (Dungeon.level.distance(pos, mob.pos) <= 8 && mob.state != mob.HUNTING) {
							mob.beckon(target);
						}
					}
				}

			} else {
				// With no enemy it wanders normally: it walks toward target and picks a new random
				// destination when the step fails.
				if (enemy == null) {
					enemySeen = false;
					int oldPos = pos;
					if (target != -1 && getCloser( target )) {
						spend( 1 / speed() );
						return moveSprite( oldPos,  pos );
					} else {
						target = Dungeon.level.randomDestination();
						spend( TICK );
					}
					return true;
				}else {
					// steps to a free neighbouring cell, usually one closest to the enemy
					enemySeen = false;

					int oldPos = pos;


					ArrayList<Integer> candidates = new ArrayList<>();

					for (int i : PathFinder.NEIGHBOURS8) {
						int cell = pos + i;
						// free cells that are passable, avoided or solid
						if (Actor.findChar(cell) == null && (Dungeon.level.passable[cell] || Dungeon.level.avoid[cell] || Dungeon.level.solid[cell])) {
							candidates.add(cell);
						}
					}

					if (!candidates.isEmpty()) {
						// Finds the smallest distance from any candidate to the enemy; the start
						// value of 1000 lets the first candidate set it.
						int minDistance = 1000;
						for (int cell : candidates) {
							if (Dungeon.level.distance(cell, enemy.pos) <= minDistance) {
								minDistance = Dungeon.level.distance(cell, enemy.pos);
							}
						}
						ArrayList<Integer> shortestCandidates = new ArrayList<>();
						for (int cell : candidates) {
							if (Dungeon.level.distance(cell, enemy.pos) == minDistance) {
								shortestCandidates.add(cell);
							}
						}

						// Random.Int(10) gives 0 to 9, so 8 times in 10 it takes a random cell
						// among the closest, and otherwise any candidate. E.g. with cells at
						// distances 3, 3 and 4, each distance-3 cell is chosen about 47% of the
						// time and the distance-4 cell about 7%.
						if (Random.Int(10) <= 7) {
							target = shortestCandidates.get(Random.Int(shortestCandidates.size()));
						} else {
							target = candidates.get(Random.Int(candidates.size()));
						}

					} else {
						// With no free neighbour it falls back to a random destination.
						target = Dungeon.level.randomDestination();
					}


					if (target != -1 && getCloser(target)) {
						spend(1 / speed());
						return moveSprite(oldPos, pos);

					} else {
						spend(TICK);
					}

					return true;
				}
			}

			return true;
		}
	}


	protected class Hunting extends Mob.Hunting{

		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			// enemySeen follows visibility afresh each turn.
			enemySeen = enemyInFOV;
			if (enemyInFOV && !isCharmedBy( enemy ) && canAttack( enemy )) {

				return doAttack( enemy );

			} else {

				if (enemyInFOV) {

					// The first turn the enemy is in view but out of reach raises the alarm. Every
					// mob within range that isn't hunting is beckoned here, and the turn is spent
					// without moving.
					if (canAlarm) {
						canAlarm = false;
						for (Mob mob : Dungeon.level.mobs) {
							if (distance(mob) <= range) {
								if (mob.state != mob.HUNTING) {
									mob.beckon(pos);
								}
							}
						}

						if (Dungeon.level.heroFOV[pos]) {
							GLog.w(Messages.get(Patrol.class, "alarm"));
							CellEmitter.center(pos).start(Speck.factory(Speck.SCREAM), 0.3f, 3);
						}

						// The sound plays even when the cell is outside the hero's view.
						Sample.INSTANCE.play( "snd_boss.mp3" );

						spend(TICK);
						return true;
					} else {
						target = enemy.pos;
					}

				} else if (enemy == null) {
					// Without an enemy it returns to wandering, and no time is spent on this path.
					state = WANDERING;
					target = Dungeon.level.randomDestination();
					return true;
				}

				int oldPos = pos;
				if (target != -1 && getCloser( target )) {

					spend( 1 / speed() );
					return moveSprite( oldPos, pos );

				} else {
					spend( TICK );
					// Only when it can't move and the enemy is out of view does it re-arm the
					// alarm and go back to wandering, so the next sighting raises the alarm again.
					if (!enemyInFOV) {
						canAlarm = true;
						sprite.showLost();
						state = WANDERING;
						target = Dungeon.level.randomDestination();
					}
					return true;
				}
			}
		}
	}

}
