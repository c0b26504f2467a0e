package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * Pot that adds AC_TECK alongside the inherited AC_TACK and makes it the default.
 */
public class 破壶$阴阳玉 extends Pots {


    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_TECK;
    }

    public static final String AC_TECK = "TECK";

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_TECK);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        // Unlike AC_TACK, nothing is detached here. A gold coin goes to doPickUp for the hero, with
        // the gold sound, at zero time cost.
        if (action.equals(AC_TECK)) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);

            new Gold().doPickUp(Dungeon.hero);
            Sample.INSTANCE.play("snd_gold.mp3", 1f);
        }
    }


}
