/*
 * Defines non-breaking ammunition whose damage and hit effects come from the bow the hero holds. A
 * static bow field, shared by every instance, is refreshed from the hero's weapon slot when the
 * item is described, aimed or thrown. The min, max and proc methods read that field without
 * refreshing it, so they see whatever the last refresh stored.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicImmune;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfSharpshooting;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Projecting;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.Bow;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u7badu77e2 extends MissileWeapon {

	{
		image = ItemSpriteSheet.DART;
	}

	//Stores current equipped bow, updating as needed.
	public static Bow bow;
	
	/**
	 * Sets bow to null whenever the hero's weapon is anything but a Bow, including an empty slot.
	 */
	private void updateBow(){
		if (!(Dungeon.hero.belongings.weapon instanceof Bow)){
			bow = null;
		} else {
			bow = (Bow) Dungeon.hero.belongings.weapon;
		}
	}
	
	@Override
	public int STRReq(int lvl) {
		return 9;
	}

	@Override
	public int max(int lvl) {
		// Both bounds ignore lvl. With no bow the range is 1 to 2, and a level 2 bow gives 6 to 18
		// (4 + 2 and 12 + 2 * 3).
		return bow != null ? 12 + bow.level*3 : 2;
	}

	@Override
	public int min(int lvl) {
		return bow != null ? 4 + bow.level : 1;
	}
	
	@Override
	public String info() {
		// Refreshes the bow first so the listed stats match the weapon held right now.
		updateBow();
		String info = desc();

		// The shown bounds are the bow-based min and max, scaled by the sharpshooting multiplier
		// and the augment factor.
		info += "\n\n" + Messages.get( MissileWeapon.class, "stats",
				Math.round(RingOfSharpshooting.damageMultiplier(Dungeon.hero)*augment.damageFactor(min(level))),
				Math.round(RingOfSharpshooting.damageMultiplier(Dungeon.hero)*augment.damageFactor(max(level))),
				STRReq(level));

		if (STRReq(level) > Dungeon.hero.STR()) {
			info += " " + Messages.get( Weapon.class, "too_heavy" );
		} else if (Dungeon.hero.heroClass == HeroClass.HUNTRESS && Dungeon.hero.STR() > STRReq(level)) {
			info += " " + Messages.get( Weapon.class, "excess_str", Dungeon.hero.STR() - STRReq(level) );
		}

		if (enchantment != null && (cursedKnown || !enchantment.curse())) {
			info += "\n\n" + Messages.get( Weapon.class, "enchanted", enchantment.name() );
			info += " " + Messages.get( enchantment, "desc" );
		}

		if (cursed && isEquipped( Dungeon.hero )) {
			info += "\n\n" + Messages.get( Weapon.class, "cursed_worn" );
		} else if (cursedKnown && cursed) {
			info += "\n\n" + Messages.get( Weapon.class, "cursed" );
		} else if (!isIdentified() && cursedKnown) {
			info += "\n\n" + Messages.get( Weapon.class, "not_cursed" );
		}

		info += "\n\n" + Messages.get( MissileWeapon.class, "distance" );

		info += "\n\n" + Messages.get( this, "durability" );

		// Because durabilityPerUse returns 0 here, the uses-left counts are left out, and the
		// check keeps the divisions from dividing by zero.
		if (durabilityPerUse() > 0) {
			info += " " + Messages.get( this, "uses_left",
					(int)Math.ceil(durability/durabilityPerUse()),
					(int)Math.ceil(FULL_DURABILITY/durabilityPerUse()) );
		}

		return info;
	}
	
	@Override
	public float durabilityPerUse() {
		return 0;
	}
	
	@Override
	public int price() {
		return quantity * 4;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// The bow's enchantment procs first, and its result becomes the damage passed to the
		// inherited handling. An attacker with MagicImmune skips the enchantment.
		return super.proc(attacker, defender, bow != null && bow.enchantment != null
				&& attacker.buff(MagicImmune.class) == null ?
					bow.enchantment.proc(bow, attacker, defender, damage) :
					damage);
	}
	
	@Override
	public int throwPos(Hero user, int dst) {
		updateBow();
		// With Projecting on either the bow or the ammo, a non-solid target within 4 tiles is hit
		// directly. Otherwise the throw lands at a projectile path's collision point.
		if (bow != null && bow.hasEnchant(Projecting.class, user) && !Dungeon.level.solid[dst] && Dungeon.level.distance(user.pos, dst) <= 4) {
			return dst;
		} else if (hasEnchant(Projecting.class, user) && !Dungeon.level.solid[dst] && Dungeon.level.distance(user.pos, dst) <= 4) {
			return dst;
		} else {
			return new Ballistica( user.pos, dst, Ballistica.PROJECTILE).collisionPos;
		}
	}

	@Override
	public void onThrow(int pos ){
		// Refreshes the bow before the inherited throw so that a later proc uses the current bow.
		updateBow();
		super.onThrow( pos );
	}
}
