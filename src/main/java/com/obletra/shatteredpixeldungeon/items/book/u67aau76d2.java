/*
 * A one-use book that, when opened, spends a turn, leaves the backpack and drops a set of items on
 * the hero's tile: one _77 and one LightBlessingItem, both identified, then five bombs.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns._77;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.u8389u8389u767d.LightBlessingItem;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u67aau76d2 extends Book {
    {
        image = ItemSpriteSheet.DG24;
        defaultAction = "OPEN";
    }

    public u67aau76d2() {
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
            // The book is detached before any drop, so it is gone from the backpack even though
            // its rewards are left on the floor rather than picked up.
            detach(hero.belongings.backpack);

            Item item = new _77();
            item.doDrop(Dungeon.hero);
            // Identification runs after the drop, on the same object now lying on the floor, so
            // the item shows as known once picked up.
            item.identify();

            item = new LightBlessingItem();
            item.doDrop(Dungeon.hero);
            item.identify();

            new Bomb().doDrop(Dungeon.hero);//炸弹
            new Bomb().doDrop(Dungeon.hero);//炸弹
            new Bomb().doDrop(Dungeon.hero);//炸弹
            new Bomb().doDrop(Dungeon.hero);//炸弹
            new Bomb().doDrop(Dungeon.hero);//炸弹
        }
    }

    @Override
    public int price() {
        // Worth nothing when sold, unlike the Amulet book, whose price scales with quantity.
        return 0;
    }
}
