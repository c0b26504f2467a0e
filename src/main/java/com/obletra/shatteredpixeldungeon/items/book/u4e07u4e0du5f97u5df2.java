/*
 * A one-use book: opening it costs the hero one turn, removes the book from the backpack and drops
 * a new Amulet on the hero's tile.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Amulet;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u4e07u4e0du5f97u5df2 extends Book {
    {
        image = ItemSpriteSheet.DG64;
        // Matches the action added in actions() and checked in execute(), so the default use of
        // the item opens the book.
        defaultAction = "OPEN";
    }

    public u4e07u4e0du5f97u5df2() {
        super(0);
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if(action.equals("OPEN")){
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            new Amulet().doDrop(Dungeon.hero);
        }
    }

    @Override
    public int price() {
        // Sell value grows with the stack, e.g. a quantity of 3 gives 2 * 3 = 6.
        return 2 * quantity;
    }
}
