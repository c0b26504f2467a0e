/*
 * Defines a light, non-sticky throwing weapon, kept out of bones, that paralyzes its target for 1
 * turn on each hit. Damage starts at 1 to 5 and grows by 1 and 3 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class ThrowingStone extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_STONE;
		
		sticky = false;
		bones = false;
	}

	@Override
	public int STRReq(int lvl) {
		return 9;
	}

	@Override
	public int max(int lvl) {
		return  (5 + lvl*3);	//scaling per 3
	}

	@Override
	public int min(int lvl) {
		return  (1 + lvl*1);	//scaling per 1
	}
	
	@Override
	public int price() {
		// Multiplying by zero makes the price 0 for any stack size.
		return 0 * quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Paralysis.class, 1f);
		return super.proc(attacker, defender, damage);
	}
}
