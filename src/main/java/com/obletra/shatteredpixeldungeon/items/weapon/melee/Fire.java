/*
 * Tier-5 melee weapon with very high accuracy and a short attack delay. Its strength requirement
 * is fixed at 10, it prices at 0 and it hides the "RF" action. Every hit sets the defender burning
 * before the parent proc runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Fire extends MeleeWeapon {

	public Fire() {
		image = ItemSpriteSheet.FIRE;

		tier = 5;
		ACC = 3.0f;
		// Delay of 0.16875, so about 5.9 attacks fit in the time one attack takes at delay 1.
		DLY = 0.16875f;
		defaultAction=AC_DROP;
		bones=false;
	}

	@Override
	public int STRReq(int lvl) {
		return 10;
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
		// Rises 10 per level from 30: 50 at level 2.
		return  10*lvl + 30;
	}
	@Override
	public int price() {


		return 0;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
			// Burning is applied on every hit with no roll, before the parent proc.
			Buff.affect( defender, Burning.class );


		return super.proc(attacker, defender, damage);
	}
}
