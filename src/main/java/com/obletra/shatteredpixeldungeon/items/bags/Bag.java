/*
 * Item that holds other items in a list. Saving writes Item's fields and then the list under its
 * own key. Restoring collects each saved item into this bag again, so similar stackable entries
 * merge instead of loading as duplicates.
 */
package com.obletra.shatteredpixeldungeon.items.bags;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A container of items. Iterating walks a copy, so an item may be used up or added mid-loop.
 */
public class Bag extends Item implements Iterable<Item> {

    public Char owner;

    public ArrayList<Item> items = new ArrayList<>();

    @Override
    public Iterator<Item> iterator() {
        // The copy means items added to or removed from the bag during a loop don't disturb the
        // iteration.
        return new ArrayList<>(items).iterator();
    }

    public void clear() {
        items.clear();
    }

    private static final String ITEMS = "inventory";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(ITEMS, items);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // Items are added to whatever the bag already holds, since nothing clears the list first.
        for (Bundlable item : bundle.getCollection(ITEMS)) {
            if (item != null) ((Item) item).collect(this);
        }
    }
}
