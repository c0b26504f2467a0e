/*
 * Defines a throwing weapon, kept out of bones, that applies Terror to its target for 10 turns on
 * each hit. Damage starts at 5 to 15 and rises by 2 and 8 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u7075u7b26 extends MissileWeapon {

	{
		image = ItemSpriteSheet.FISHING_SPEAR;
		
		bones = false;
	}

	@Override
	public int STRReq(int lvl) {
		return 10;
	}

	@Override
	public int max(int lvl) {
		return  (15 + lvl*8);	//scaling per 8
	}

	@Override
	public int min(int lvl) {
		return  (5 + lvl*2);	//scaling per 2
	}
	
	@Override
	public int price() {
		// Multiplying by zero makes the price 0 whatever the stack size.
		return 0 * quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Terror.class, 10f);
		return super.proc(attacker, defender, damage);
	}
}
