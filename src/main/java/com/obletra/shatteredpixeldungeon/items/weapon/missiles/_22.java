/*
 * Reuses the tomahawk's crippling hit and wear rate, but sets its own sprite, needs no strength
 * and has fixed damage bounds of 15 to 25 at any level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class _22 extends Tomahawk{
	
	public _22() {
		super(0);
		image = ItemSpriteSheet.DG22;
	}

	@Override
	public int STRReq(int lvl) {
		return 0;
	}
	
	@Override
	public int max(int lvl) {
		return  25;
	}

	@Override
	public int min(int lvl) {
		return  15;
	}
}
