/*
 * A one-use book that, when opened, spends a turn, removes itself from the backpack and drops 100
 * randomly generated food items on the hero's tile.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u6d4bu8bd5u5783u573e extends Book {
    {
        image = ItemSpriteSheet.DG64;
        defaultAction = "OPEN";
    }

    public u6d4bu8bd5u5783u573e() {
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
        if (action.equals("OPEN")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);

            // Each pass asks Generator for a fresh FOOD-category item, and the cast relies on that
            // category yielding only Food; every item is dropped rather than picked up, so the
            // tile fills with a pile of 100.
            for (int i = 0; i < 100; i++){
                ((Food) Generator.random(Generator.Category.FOOD)).doDrop(Dungeon.hero);
            }
        }
    }

}
