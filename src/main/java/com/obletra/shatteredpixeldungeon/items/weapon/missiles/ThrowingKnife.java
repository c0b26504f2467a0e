/*
 * Defines a light throwing weapon that cripples on hit and wears out twice as fast as the base
 * rate. A throw records whoever stands on the target cell. The later damage roll uses that record
 * to favour a hero's surprise attack on a mob, and every other throw falls back to the inherited
 * roll.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfSharpshooting;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

public class ThrowingKnife extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_KNIFE;
		
		bones = false;
	}

	@Override
	public int STRReq(int lvl) {
		return 9;
	}

	@Override
	public int max(int lvl) {
		return  (6 + lvl*3);	//scaling per 3
	}
	
	@Override
	public int min(int lvl) {
		return  (2 + lvl*1);	//scaling per 1
	}
	
	@Override
	public float durabilityPerUse() {
		return  super.durabilityPerUse()*2f;
	}

	@Override
	public int price() {
		return 6 * quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Cripple.class, 3f);
		return super.proc(attacker, defender, damage);
	}
	
	//remembers the target so the damage roll can check for a surprise attack
	public Char enemy;
	@Override
	public void onThrow( int cell ){
		// This is null when the cell is empty, and the damage roll then takes the inherited path.
		enemy = Actor.findChar( cell );
		super.onThrow( cell );
	}
	
	@Override
	public int damageRoll(Char owner) {
		int damage;
		if (owner instanceof Hero) {
			Hero hero = (Hero)owner;
			
			// surprise attacks roll in the upper quarter of the damage range
			if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
				// At level 0 the range is 6 - 2 = 4, so the roll runs from round(3) + 2 = 5 up to
				// 6.
				int range = max(level) - min(level);
				float base = augment.damageFactor(Random.NormalIntRange(Math.round( range*0.75f ) + min(level), max(level) ));
				damage = Math.round( RingOfSharpshooting.damageMultiplier( hero ) * base );
				int exStr = hero.STR() - STRReq(level);
				// Only a huntress with strength above the requirement gets a bonus from 0 to exStr
				// on top.
				if (exStr > 0 && hero.heroClass == HeroClass.HUNTRESS) {
					damage += Random.IntRange(0, exStr);
				}
				return damage;
			}
		}
		return super.damageRoll(owner);
	}
}
