/*
 * Defines a heavy, non-sticky throwing weapon that paralyzes whatever it hits for 3 turns before
 * the inherited hit handling runs. It wears down more slowly than the base rate.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class ThrowingHammer extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_HAMMER;
		
		sticky = false;
	}

	@Override
	public int STRReq(int lvl) {
		return 17;
	}
	
	@Override
	public float durabilityPerUse() {
		// Dividing by 1.5 gives one and a half times the base number of throws before it breaks.
		return super.durabilityPerUse()/1.5f;
	}

	@Override
	public int max(int lvl) {
		return  (20 + lvl*10);
	}

	@Override
	public int min(int lvl) {
		return  (8 + lvl*4);
	}
	
	@Override
	public int price() {
		return 30 * quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Paralysis.class, 3f);
		return super.proc(attacker, defender, damage);
	}
}
