/*
 * Tier-1 melee weapon that rolls higher damage against surprised mobs. Every hit logs a message,
 * blinds the defender, plays a sound and calls collect on a new Photo. It prices at 0 and hides
 * the "RF" action. Its attack delay is recomputed from augment, the furor ring and strength
 * shortfall.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfFuror;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Dagger extends MeleeWeapon {

	public Dagger() {
		image = ItemSpriteSheet.DAGGER;

		tier = 1;
		bones = false;

	}

	@Override
	public ArrayList<String> actions( Hero hero) {

		ArrayList<String> actions = super.actions( hero );

		actions.remove( "RF");

		return actions;
	}

	@Override
	public int damageRoll( Char owner ) {
		if (owner instanceof Hero) {
			Hero hero = (Hero)owner;
			Char enemy = hero.enemy;
			if (enemy instanceof Mob && ((Mob)enemy).surprisedBy(hero)) {
				// The floor is lifted by three quarters of the range, so a range of 8 raises it by
				// 6 and rolls cluster near max.
				int diff = max(level) - min(level);
				int damage = augment.damageFactor(Random.NormalIntRange(
					min(level) + Math.round(diff*0.75f),
					max(level)));
				// Strength above the requirement adds a bonus of 0..exStr; at or below the
				// requirement, nothing is added.
				int exStr = hero.STR() - STRReq(level);
				if (exStr > 0) {
					damage += Random.IntRange(0, exStr);
				}
				return damage;
			}
		}
		return super.damageRoll(owner);
	}

	@Override
	public int max(int lvl) {
		// With tier 1 this is 12 at level 0 plus 3 per level: 15 at level 1.
		return  4*(tier+2) +    //base
				lvl*(tier+2);   //level scaling
	}
@Override
	public int price() {


		return 0;
	}
	@Override
	public int proc(Char attacker, Char defender, int damage) {
if (defender.properties().contains(Char.Property.BOSS)||defender.properties.contains(Char.Property.MINIBOSS)){

}else {

}
		GLog.h(Messages.get(this, "拍照"));
			// Blindness for 3 on every hit, with no roll.
			Buff.prolong(defender, Blindness.class, 3);
			Sample.INSTANCE.play("snd_aya.mp3", 1f);
		// Runs on every hit, so each hit calls collect on a newly created Photo.
		new Photo().collect();




		return super.proc(attacker, defender, damage);
	}

	@Override
	public float speedFactor(Char owner) {
		int encumbrance = 0;

		if (owner instanceof Hero) {
			// A hero who has just moved gets a delay of 0 from this method, which skips all the
			// later scaling.
			if (((Hero) owner).justMoved) return 0;
			// Positive only when the hero lacks strength for the weapon's level.
			encumbrance = STRReq(level) - ((Hero)owner).STR();
		}

		// The local copy shadows the field, so the scaling below never alters the stored base
		// delay.
		float DLY = this.DLY;

		DLY *= augment.delayFactor;

		// The delay passes through augment, then the furor ring, and only then the encumbrance
		// penalty.
		DLY = RingOfFuror.modifyAttackDelay(DLY, owner);

		if (encumbrance > 0) {
			// Each missing strength point multiplies the delay by 1.2: two points short gives
			// DLY*1.44.
			DLY *= Math.pow(1.2, encumbrance);
		}

		return DLY;
	}
}
