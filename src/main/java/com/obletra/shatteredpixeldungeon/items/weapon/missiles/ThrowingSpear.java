/*
 * Defines a mid-weight throwing weapon with plain damage and no extra effect on hit. At level 1 it
 * deals 9 to 23.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class ThrowingSpear extends MissileWeapon {

	{
		image = ItemSpriteSheet.THROWING_SPEAR;
	}
	
	@Override
	public int STRReq(int lvl) {
		return 13;
	}

	@Override
	public int max(int lvl) {
		return  (15 + lvl*8);	//scaling per 8
	}

	@Override
	public int min(int lvl) {
		return  (6 + lvl*3);	//scaling per 3
	}
	
	@Override
	public int price() {
		return 18 * quantity;
	}
}
