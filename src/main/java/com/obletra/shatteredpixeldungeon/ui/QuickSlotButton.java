// Renderer-side stand-in: the quickslot buttons; the console has none to redraw.
package com.obletra.shatteredpixeldungeon.ui;

public class QuickSlotButton {

    /**
     * Does nothing, so callers may refresh whenever items change.
     */
    public static void refresh() {
    }
}
