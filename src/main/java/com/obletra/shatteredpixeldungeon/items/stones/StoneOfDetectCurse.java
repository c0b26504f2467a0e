/*
 * Activation looks up the heap at the landing cell and, for each item in it, marks its curse
 * status known and logs whether it is cursed.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/** Thrown onto a heap, it reveals whether each item there is cursed. */
public class StoneOfDetectCurse extends Runestone {

    @Override
    public void activate(int cell) {
        Heap heap = Dungeon.level.heaps.get(cell);
        // A cell with no heap does nothing.
        if (heap == null) return;
        for (Item item : heap.items) {
            item.cursedKnown = true;
            GLog.i(Messages.get(this, item.cursed ? "cursed" : "not_cursed", item.name()));
        }
    }
}
