/*
 * A runestone that explodes a Firebomb at the cell it lands on. It has a price of 0 and reports
 * itself not upgradable while level stays at its initial 1.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.items.bombs.Firebomb;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class 魔术师之红 extends Runestone {


    {
        image = ItemSpriteSheet.SOMETHING;
        bones = false;

        level=1;

    }

    @Override
    public ArrayList<String> actions( Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        actions.remove(AC_BLAST);
        return actions;
    }


    @Override
    public boolean isUpgradable() {
        // level / 1 is just level, so this returns true only at level 0.
        return level / 1 == 0;
    }
    @Override
    public int price() {

        return 0;
    }
    @Override
    public void activate(int target) {
            new Firebomb().explode(target);
    }

}
