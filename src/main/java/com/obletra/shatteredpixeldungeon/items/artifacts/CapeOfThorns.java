/*
 * Unique item with no image set and no behaviour beyond Item's defaults.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.items.Item;

/** An artifact DM300 drops. */
public class CapeOfThorns extends Item {

    {
        unique = true;
    }
}
