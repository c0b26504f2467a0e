/*
 * Defines a non-sticky throwing weapon with no effect on hit and a strength need of 12. Damage is
 * 10 to 20 at level 0 and rises by 5 and 10 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u6253u78e8u7816 extends MissileWeapon {

	{
		image = ItemSpriteSheet.DG48;
		
		sticky = false;
	}

	@Override
	public int STRReq(int lvl) {
		return 12;
	}

	@Override
	public int max(int lvl) {
		return  (20 + lvl*10);	//scaling per 10
	}

	@Override
	public int min(int lvl) {
		return  (10 + lvl*5);	//scaling per 5
	}
	
	@Override
	public int price() {
		return 0 * quantity;
	}
}
