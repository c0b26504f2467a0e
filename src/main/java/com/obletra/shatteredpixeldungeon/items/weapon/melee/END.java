/*
 * Tier-2 melee weapon with reach 5 and raised accuracy that makes every hit apply Drowsy and hides
 * the "RF" action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Drowsy;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class END extends MeleeWeapon {

	public END() {
		image = ItemSpriteSheet.END;

		tier = 2;
		
		ACC = 1.32f;
		RCH = 5;

		defaultAction=AC_DROP;
	}
@Override
public ArrayList<String> actions( Hero hero) {

	ArrayList<String> actions = super.actions( hero );

	// Drops the "RF" entry from the actions the parent offers for this weapon.
	actions.remove( "RF");

	return actions;
}
	@Override
	public int max(int lvl) {
		// Rises 3 per level from 15: 21 at level 2.
		return  3*lvl + 15;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
			// Drowsy is applied on every hit with no roll, before the parent proc.
			Buff.affect( defender, Drowsy.class );


		return super.proc(attacker, defender, damage);
	}
}
