/*
 * A tier-5 weapon that attacks at twice the normal speed and gives a flat defence bonus. Its
 * default action is dropping, and it removes the "RF" action from the action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Gauntlet extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.GAUNTLETS;

		tier = 5;
        DLY = 0.5f; //2x speed
		defaultAction = AC_DROP;
		bones = false;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

	public int defenseFactor( Char owner ) {
		return 15;	//15 extra defence, no other bonuses
	}

	@Override
	public int max(int lvl) {
		// Top damage is 69 plus 7 per level, so a +3 gauntlet reaches 90.
		return  69 +
				lvl*7;
	}
}
