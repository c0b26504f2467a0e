/*
 * Defines a throwing weapon that cripples its target for 7 turns and wears down twice as fast as
 * the base rate. Subclasses can use the int constructor to skip setting the tomahawk sprite.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Tomahawk extends MissileWeapon {

	public Tomahawk() {
		image = ItemSpriteSheet.TOMAHAWK;
	}

	@Override
	public int STRReq(int lvl) {
		return 15;
	}
	
	@Override
	public float durabilityPerUse() {
		return super.durabilityPerUse()*2;
	}

	@Override
	public int max(int lvl) {
		return  (10 + lvl*5);	//scaling per 5
	}

	@Override
	public int min(int lvl) {
		// At level 0 this gives a range of 0 to 10, so a throw may deal no base damage.
		return  (0 + lvl*1);	//scaling per 1
	}
	
	@Override
	public int price() {
		return 24 * quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Cripple.class, 7f);
		return super.proc(attacker, defender, damage);
	}

	//skips the tomahawk's own setup, for subclasses that set their own sprite
	public Tomahawk(int ignored) {}
}
