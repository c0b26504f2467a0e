/*
 * A tier-1 weapon with twice the normal attack speed that blinds and bleeds each target. On a hit,
 * the damage passed on to the base proc is halved. It removes the "RF" action from its action
 * list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Knuckles extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.KNUCKLEDUSTER;

		tier = 1;
        DLY = 0.5f; //2x speed
		bones = false;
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
		// Top damage is 10 plus 2 per level.
		return  10 + lvl * 2;
	}

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Bleeding b = Buff.affect(defender, Bleeding.class);
        // Integer halving rounds down, so 9 damage becomes 4 and 1 becomes 0. The bleed strength
        // and the value passed to super.proc both use the halved amount.
        damage/=2;
        b.set(damage);
        // Blindness is added or extended by 3 turns after the bleed is set.
        Buff.prolong(defender, Blindness.class, 3f);
        return super.proc(attacker, defender, damage);
    }
}
