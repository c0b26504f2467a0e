/*
 * A tier-4 weapon that starts cursed with the curse already known. It has a flat strength
 * requirement, a level-scaled defence bonus, and a price of zero. Every hit applies doom to the
 * target.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class HDJ extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.HDJ;

		tier = 4;
		bones = false;
		defaultAction = AC_DROP;
        cursed = true;
        cursedKnown = true;
	}
	public int STRReq(int lvl){
		// The requirement stays at 15 whatever the level, unlike weapons whose requirement falls
		// with upgrades.
		return 15;
	}
	@Override
	public int defenseFactor( Char owner ) {
		// Defence is 5 at +0, rising by 5 per upgrade.
		return 5+level * 5;
	}

	@Override
	public int max(int lvl) {
		return  35 + lvl * 3;
	}

    @Override
    public int price() {
        return 0;
    }
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Doom is applied with affect rather than prolong, so it has no duration argument here.
		Buff.affect(defender, Doom.class);

		return super.proc(attacker, defender, damage);
	}
}
