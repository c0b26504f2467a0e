/*
 * A subclass of u5fa1u5e01u9644u5c5e2 that adds a "FUKI" action from level 5. That action spends
 * no time and puts a new, identified u7075u7b26 into the hero's inventory. The parent's "BOMB"
 * action is still inherited and appears from level 10.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.u7075u7b26;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u5fa1u5e01u9644u5c5e extends u5fa1u5e01u9644u5c5e2 {

    public u5fa1u5e01u9644u5c5e() {
        super(0);
        image = ItemSpriteSheet.WORN_SHORTSWORD;
        defaultAction = "FUKI";
    }

    /**
     * This overload also passes 0 to the parent, and it leaves the image and default action as the
     * parent constructor set them.
     */
    public u5fa1u5e01u9644u5c5e(int lvl) {
        super(0);
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Integer division makes level/5 positive only from level 5, so at level 4 the action is
        // hidden and at level 5 it is shown.
        if(level/5>0)actions.add("FUKI");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {

        super.execute(hero, action);

        // super.execute has already handled the same action string. Rechecking actions(hero) means
        // a "FUKI" request below level 5 creates nothing.
        if(action.equals("FUKI") && actions(hero).contains("FUKI")) {
            hero.spend( 0f );//时间
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            Item item = new u7075u7b26();
            item.collect();
            item.identify();
        }
    }

}
