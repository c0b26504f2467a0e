/*
 * A one-use kit book: opening it spends a turn, removes it from the backpack and then places a
 * fixed list of items straight into the hero's inventory. Each item goes in through doPickUp
 * rather than being dropped, and all but the TomeOfMastery are identified. The list includes
 * another book from this package, the one that drops 100 food items, so this kit can lead straight
 * into that pile.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.DebugStick;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.TomeOfMastery;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfMindVision;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfIdentify;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicMapping;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTransmutation;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.items.gift.box.StorageBox;
import com.obletra.shatteredpixeldungeon.items.u836fu5242;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.AssassinsBlade;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Sheath;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u788eu7247;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u6d4bu8bd5u76d2u5b50 extends Book {
    {
        image = ItemSpriteSheet.DG64;
        defaultAction = "OPEN";
    }

    public u6d4bu8bd5u76d2u5b50() {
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
            // The book is detached before the pickups, so it has left the backpack before any of
            // the new items arrive.
            detach(hero.belongings.backpack);

            Item item = new ScrollOfTransmutation();//移魂重造
            // Picked up rather than dropped, so the item goes directly into the inventory;
            // identify() comes afterwards, on the object now held.
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new ScrollOfMagicMapping();//地图卷轴
            item.doPickUp(Dungeon.hero);
            item.identify();

            // Another book from this package; opening it in turn drops 100 food items.
            item = new u6d4bu8bd5u5783u573e();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new u836fu5242();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new AssassinsBlade();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new Sheath();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new StorageBox();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new PotionOfMindVision();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new ScrollOfUpgrade();
            item.doPickUp(Dungeon.hero);
            item.identify();

            item = new ScrollOfIdentify();
            item.doPickUp(Dungeon.hero);
            item.identify();

            // The only item in this list that gets no identify() call.
            new TomeOfMastery().doPickUp(Dungeon.hero);

            item = new DebugStick();
            item.doPickUp(Dungeon.hero);
            item.identify();

            // identify() returns the item, so the chain sets a stack of 300 and picks the whole
            // stack up in one call.
            new u788eu7247().identify().quantity(300).doPickUp(Dungeon.hero);
        }
    }

}
