/*
 * Reading resolves the console answer to an item and swaps it, in the same backpack slot, for a
 * random item of another class from the first Generator category listing its class; stack size
 * carries over when both stack.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Read, it turns one backpack item the reader chooses (the console answer: a backpack index) into
 * another item of the same Generator category. With no item chosen the scroll goes back into the
 * pack unread; an item of no such category is left as it is.
 */
public class ScrollOfTransmutation extends Scroll {

    @Override
    public void doRead() {
        Item item = null;
        String answer = GameScene.nextAnswer();
        try {
            if (answer != null) item = Start.item(answer.trim());
        } catch (RuntimeException e) {
            item = null;
        }
        ArrayList<Item> pack = curUser.belongings.backpack.items;
        // The swap replaces by index in the backpack's own list, so any item not in that list is
        // refused; the scroll goes back unread at no cost.
        if (item == null || !pack.contains(item)) {
            GLog.w(Messages.get(this, "no_item"));
            curItem.collect(curUser.belongings.backpack);
            return;
        }
        Item result = changeItem(item);
        // No matching category still uses the scroll and costs a turn.
        if (result == null) {
            GLog.n(Messages.get(this, "nothing"));
        } else {
            if (item.stackable && result.stackable) result.quantity(item.quantity());
            // Setting at the old index keeps the new item in the same slot.
            pack.set(pack.indexOf(item), result);
            GLog.p(Messages.get(this, "morph", result.name()));
        }
        setKnown();
        readAnimation();
    }

    //a new item of another class from the first category that holds the item's class
    public static Item changeItem(Item item) {
        // Categories are scanned in declaration order; one holding only the item's class offers no
        // alternative, so the next category is tried.
        for (Generator.Category cat : Generator.Category.values()) {
            ArrayList<Class<?>> others = new ArrayList<>();
            boolean found = false;
            for (Class<?> c : cat.classes) {
                if (c == item.getClass()) found = true;
                else others.add(c);
            }
            if (found && !others.isEmpty()) {
                return Generator.random((Class<? extends Item>) Random.element(others));
            }
        }
        return null;
    }
}
