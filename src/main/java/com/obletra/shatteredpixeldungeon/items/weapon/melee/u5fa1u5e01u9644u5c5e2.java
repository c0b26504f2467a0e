/*
 * A Boomerang subclass that gains a "BOMB" action at level 10 or higher. Using that action spends
 * no time and collects a new, identified u5fa1u5e01u70b8u5f39 bomb into the inventory. Both
 * constructors build the Boomerang with 0.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Boomerang;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u5fa1u5e01u9644u5c5e2 extends Boomerang {

    public u5fa1u5e01u9644u5c5e2() {
        super(0);
        image = ItemSpriteSheet.WORN_SHORTSWORD;
        defaultAction = "BOMB";
    }

    public u5fa1u5e01u9644u5c5e2(int lvl) {
        super(0);
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // level/10 is 0 at level 9 and 1 at level 10, so the action only appears from level 10.
        if(level/10>0)actions.add("BOMB");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {

        super.execute(hero, action);

        // The action must still be in actions(hero), so the level threshold is checked again when
        // the action runs.
        if(action.equals("BOMB") && actions(hero).contains("BOMB")) {
            hero.spend( 0f );//时间
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            // Each use yields one bomb, collected directly into the inventory and already
            // identified.
            Item item = new u5fa1u5e01u70b8u5f39();
            item.collect();
            item.identify();
        }
    }
}
