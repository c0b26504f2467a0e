/*
 * Defines a boss-flagged mob with fixed combat stats, a set of status immunities and a chance to
 * drop a MimikoSword. Its attacks sometimes cause bleeding. Each hit it takes places a new Sl on a
 * free neighbouring cell and turns every DM300, Sl and Mimiko on the level against the attacker.
 * Its moving and noticing change when the hero's subclass is KILLERQUEEN.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.effects.Pushing;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfPsionicBlast;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MimikoSword;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.MimikoSprite;
import com.watabou.noosa.audio.Music;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Mimiko extends 怪物 {

	{
		spriteClass = MimikoSprite.class;
		
		// HT and HP both start at 300, so the mob spawns at full health.
		HT = HP = 300;
		defenseSkill = 30;

		EXP = 10;
		this.loot = new MimikoSword();
		// 0.125 gives one chance in eight of dropping the sword.
		this.lootChance = 0.125f;
		
		state = WANDERING;
		
		properties.add(Property.BOSS);
		
		immunities.add( Sleep.class );
		immunities.add( MagicalSleep.class );
		immunities.add( Amok.class );
		immunities.add( Doom.class );
		immunities.add( Corruption.class );
		immunities.add( Vertigo.class );
		immunities.add( Terror.class );
		immunities.add( Blob.class );
		immunities.add( ScrollOfPsionicBlast.class);
	}
	
	public Mimiko(){
		super();
	}
	
	@Override
	public int attackProc(Char enemy, int damage) {
		int dmg = super.attackProc(enemy, damage);

		// Random.Int(7) yields 0 to 6, so bleeding lands on about one attack in seven. Its
		// strength equals the damage returned by the parent attackProc.
		if (Random.Int(7) == 0) {
			Buff.affect(enemy, Bleeding.class).set(dmg);
		}

		return dmg;
	}
	
	@Override
	public int attackSkill( Char target ) {
		return 35;
	}

	@Override
	public int damageRoll(){
		return Random.NormalIntRange(20, 55);
	}

	@Override
	public int defenseProc( Char enemy, int damage ) {
		
		//when hit, spawns an Sl on a free adjacent cell and rallies allied mobs against the attacker
		@SuppressWarnings("unchecked")
		ArrayList<Integer> possiblePos = new ArrayList();
		for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++) {
			int pos = this.pos + PathFinder.NEIGHBOURS8[i];
			// Cells flagged avoid are accepted as well as passable ones. Any cell that already
			// holds a character is skipped.
			if (Actor.findChar(pos) == null && (Dungeon.level.passable[pos] || Dungeon.level.avoid[pos])) {
				possiblePos.add(pos);
			}
		}
		
		// If all eight neighbours are blocked, no Sl is spawned, but the rally below still runs.
		if (possiblePos.size() > 0) {
			Sl rev = new Sl();
			rev.pos = Random.element(possiblePos);
			GameScene.add(rev);
			// The push effect starts from this mob's cell and ends at the spawn cell, so the new
			// Sl appears to be thrown out of it.
			Actor.add( new Pushing( rev, pos, rev.pos ), Actor.now - 1f );
		}
		
		for (final Mob mob : Dungeon.level.mobs) {
			// This mob is itself a Mimiko, so it is re-aggroed along with the others.
			if ((mob instanceof DM300) || (mob instanceof Sl) || (mob instanceof Mimiko)) {
				mob.aggro(enemy);
			}
		}
		
		return super.defenseProc( enemy, damage );
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 8);
	}
	
	@Override
	public boolean moveSprite( int from, int to ) {
		// A move is animated only when the sprite is visible and at least one end cell lies in the
		// hero's view. Otherwise the sprite jumps straight to the target cell.
		if (!sprite.isVisible() || (!Dungeon.level.heroFOV[from] && !Dungeon.level.heroFOV[to])) {
			sprite.turnTo( from, to );
			sprite.place( to );
			if (Dungeon.hero.subClass==HeroSubClass.KILLERQUEEN) {
				// With a KILLERQUEEN hero, any unseen move removes this mob and plays its death
				// animation, yet the method still returns true.
				destroy();
				sprite.die();
			}
			return true;
		} else {
			sprite.move( from, to );
			return true;
		}
	}
	
	@Override
	public void notice() {
		sprite.showAlert();
		// The alert always shows, but the yell and the music change happen only for other
		// subclasses.
		if (Dungeon.hero.subClass!=HeroSubClass.KILLERQUEEN) {
			yell( Messages.get(this, "xy") );
			Music.INSTANCE.play("bgm3.ogg", true);
		}
	}


}
