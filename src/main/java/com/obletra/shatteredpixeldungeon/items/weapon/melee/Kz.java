/*
 * A tier-3 weapon with a shorter attack delay and slightly lowered accuracy. Its damage range is
 * narrow and both ends grow with level. Hits soul-mark the target for 2 turns. It removes the "RF"
 * action from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Kz extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.KZ;

        DLY = 0.703125f;
        ACC = 0.9375f;
		tier = 3;
		defaultAction = AC_DROP;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}
	
	@Override
	public int max(int lvl) {
		// Top damage is 8 plus 2 per level, against a minimum of 3 plus 1 per level, so the gap
		// widens by one each upgrade.
		return  8 + lvl * 2;
	}

	@Override
	public int min(int lvl) {
		// +2 gives 5; below max at every level.
		return  tier + lvl;
	}
    @Override
    public int proc(Char attacker, Char defender, int damage) {

        // SoulMark is added or extended by 2 turns before the base proc runs.
        Buff.prolong(defender, SoulMark.class, 2f);

        return super.proc(attacker, defender, damage);
    }
}
