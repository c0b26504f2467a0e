/*
 * Unique item using the beacon image; it keeps Item's default actions, identify rules and upgrade
 * behaviour.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/** An artifact that a slain boss upgrades when the hero carries it. */
public class LloydsBeacon extends Item {

    {
        image = ItemSpriteSheet.BEACON;
        unique = true;
    }
}
