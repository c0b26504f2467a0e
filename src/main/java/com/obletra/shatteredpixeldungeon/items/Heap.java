/*
 * The items on one cell, kept in a LinkedList with the newest at the front, which peek and pickUp
 * read. A stackable drop merges into a similar item unless the heap is for sale. When pickUp or
 * remove empties the list, destroy removes the heap from Dungeon.level.heaps by pos, so pos must
 * equal the key the heap was stored under.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.LinkedList;

/** The items lying on one cell of the level, the last dropped on top. */
public class Heap implements Bundlable {

    public enum Type {
        HEAP,
        FOR_SALE
    }
    public Type type = Type.HEAP;

    public int pos = 0;

    public ItemSprite sprite = new ItemSprite();

    public LinkedList<Item> items = new LinkedList<>();

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public Item peek() {
        return items.peek();
    }

    public Item pickUp() {
        // Picking up from an empty heap still destroys it, which clears its level entry, and
        // returns null.
        if (items.isEmpty()) {
            destroy();
            return null;
        }
        Item item = items.removeFirst();
        if (items.isEmpty()) {
            destroy();
        }
        return item;
    }

    public void drop(Item item) {
        // For-sale heaps skip merging, so each dropped item stays its own entry.
        if (item.stackable && type != Type.FOR_SALE) {
            for (Item i : items) {
                if (i.isSimilar(item)) {
                    i.merge(item);
                    return;
                }
            }
        }
        // Adding at the front makes this item the next one that peek and pickUp return.
        items.addFirst(item);
    }

    public void replace(Item oldItem, Item newItem) {
        int index = items.indexOf(oldItem);
        if (index != -1) {
            items.remove(index);
            // The new item goes back in at the same index, so the order of the other items is
            // kept.
            items.add(index, newItem);
        }
    }

    public void remove(Item item) {
        items.remove(item);
        if (items.isEmpty()) {
            destroy();
        }
    }

    public void destroy() {
        Dungeon.level.heaps.remove(this.pos);
        items.clear();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        pos = bundle.getInt("pos");
        type = bundle.getEnum("type", Type.class);
        items.clear();
        // Null entries in the saved collection are skipped; each other entry is cast to Item.
        for (Bundlable item : bundle.getCollection("items")) {
            if (item != null) items.add((Item) item);
        }
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        bundle.put("pos", pos);
        bundle.put("type", type);
        bundle.put("items", items);
    }
}
