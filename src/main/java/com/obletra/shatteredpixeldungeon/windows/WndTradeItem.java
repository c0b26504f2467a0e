// Renderer-side stand-in: the trade window; for an item from the backpack it makes the sale at once.
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.ui.Window;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * Creating this window sells the item, because the constructor calls sell(); there is no separate
 * confirm step.
 */
public class WndTradeItem extends Window {

    public Item item;
    public WndBag owner;
    public int price;

    public WndTradeItem(Item item, WndBag owner) {
        this.item = item;
        this.owner = owner;
        sell(item);
    }

    //the hero gives up the whole stack and gets its price in gold
    private void sell(Item item) {
        Hero hero = Dungeon.hero;
        // The price is read before the stack leaves the backpack, and the hero then receives that
        // much gold through Gold.doPickUp.
        price = item.price();
        // The whole stack goes, not a single item from it.
        item.detachAll(hero.belongings.backpack);
        new Gold(price).doPickUp(hero);
        GLog.i(Messages.get(WndTradeItem.class, "sold", item.name(), price));
    }

    @Override
    public String text() {
        // Reports the price that was fixed when the window was built.
        return "WndTradeItem: " + item.name() + " sold for " + price;
    }
}
