/*
 * A quickslot whose placeholder conversion does nothing, so callers of it see no effect.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.items.Item;

/** The quickslots hold nothing here: the console reaches every item through the backpack. */
public class QuickSlot {

    public void convertToPlaceholder(Item item) {
    }
}
