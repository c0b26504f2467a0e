/*
 * A stackable item whose "符石2" action, shown once the stack reaches 10, trades 10 pieces for a
 * Stylus and spends one turn. u9a71u90aa, and u788eu7247 below it, extend this class, so they
 * still offer this exchange alongside their own.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Stylus;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u788eu7247u9644u5c5e extends Item {
    {
        image = ItemSpriteSheet.SOMETHING;
        bones = false;
        stackable = true;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        // 9/10 is 0, so the action is hidden; 10/10 is 1, so it is shown.
        if(quantity/10>0)actions.add("符石2");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {

        // The Item base handles its own actions first, and this branch reacts only to "符石2".
        super.execute(hero, action);

        if(action.equals("符石2")) {
            hero.spend( 1f );//时间
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            Bag bag = hero.belongings.backpack;
            // There are ten detach calls, one per piece, matching the ten-piece threshold that
            // shows the action.
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);

            // The Stylus is dropped for the hero through doDrop, not collected directly.
            new Stylus().doDrop(Dungeon.hero);

            Sample.INSTANCE.play("snd_burning.mp3", 1f);
        }
    }


}
