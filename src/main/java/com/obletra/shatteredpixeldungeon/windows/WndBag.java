// Renderer-side stand-in: the backpack window; the chosen item comes from the console's answer.
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.ui.Window;

/**
 * Holds the listener, mode and title for one item choice; GameScene.selectItem calls accepts() to
 * filter the item the answer names.
 */
public class WndBag extends Window {

    public enum Mode {
        ALL,
        FOR_SALE
    }

    public interface Listener {
        void onSelect(Item item);
    }

    public Listener listener;
    public Mode mode;
    public String title;

    public WndBag(Listener listener, Mode mode, String title) {
        this.listener = listener;
        this.mode = mode;
        this.title = title;
    }

    //whether the item may be picked in this mode: for sale, it must have a price
    public boolean accepts(Item item) {
        // In FOR_SALE mode an item priced 0 is refused, while ALL accepts every item.
        return mode != Mode.FOR_SALE || item.price() > 0;
    }

    @Override
    public String text() {
        // Prints, for example, "WndBag FOR_SALE: title".
        return "WndBag " + mode + ": " + title;
    }
}
