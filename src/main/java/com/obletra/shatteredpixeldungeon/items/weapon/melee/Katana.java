/*
 * A tier-3 weapon with a slightly shorter attack delay, a small defence bonus and bleeding on each
 * hit. The nested recipe class is what turns a single SingleKatana into a Katana.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Katana extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.KATANA;

		tier = 3;
        DLY = 0.8125f;
		defaultAction = AC_DROP;
	}
	
	@Override
	public int defenseFactor( Char owner ) {
		// Defence is 4 at +0, rising by 2 per upgrade.
		return 4+level*2;
	}


	@Override
	public int max(int lvl) {
		return  30 +     //base
				lvl * 3;  //level scaling
	}

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
    /**
     * One SingleKatana becomes one Katana at zero cost.
     */
    public static class RE extends Recipe.SimpleRecipe {

        {
            inputs =  new Class[]{SingleKatana.class};
            inQuantity = new int[]{1};

            cost = 0;

            output = Katana.class;
            outQuantity = 1;
        }

    }
}
