/*
 * A tier-2 weapon with a slightly shorter attack delay, a small level-scaled defence bonus, and
 * bleeding on every hit.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Ldbq extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.LDBQ;

		tier = 2;
        DLY = 0.8125f;
		defaultAction = AC_DROP;
	}
	
	@Override
	public int defenseFactor( Char owner ) {
		// Defence is 3 at +0, rising by 1 per upgrade.
		return 3+level * 1;
	}

	@Override
	public int max(int lvl) {
		// Top damage is 15 plus 3 per level, so a +2 weapon reaches 21.
		return  15 + lvl * 3;
	}

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Bleeding is applied with affect before the base proc, with no strength set here.
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
}
