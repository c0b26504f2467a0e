/*
 * Defines a heavy, high-damage throwing weapon that chills its target for 7.5 turns on each hit
 * before the inherited hit handling runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Trident extends MissileWeapon {

	{
		image = ItemSpriteSheet.TRIDENT;
	}

	@Override
	public int STRReq(int lvl) {
		return 15;
	}

	@Override
	public int max(int lvl) {
		return  (25 + lvl*12);	//scaling per 12
	}

	@Override
	public int min(int lvl) {
		// At level 1 the roll runs from 15 to 37.
		return  (10 + lvl*5);	//scaling per 5
	}
	
	@Override
	public int price() {
		return 30 * quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Chill.class, 7.5f);
		return super.proc(attacker, defender, damage);
	}
}
