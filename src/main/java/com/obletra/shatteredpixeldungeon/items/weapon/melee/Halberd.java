/*
 * A tier-5 reach-3 weapon with raised accuracy and a longer attack delay, whose hits always make
 * the target bleed.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Halberd extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.MFJF;
		ACC = 1.450002f;

        RCH = 3;
        DLY = 1.5390625f;
		tier = 5;
		defaultAction = AC_DROP;
	}
	
	@Override
	public int max(int lvl) {
		// Top damage is 58 plus 7 per level, so a +1 halberd reaches 65.
		return  58 +
				lvl*7;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

		Buff.affect(defender, Bleeding.class);

		return super.proc(attacker, defender, damage);
	}
}
