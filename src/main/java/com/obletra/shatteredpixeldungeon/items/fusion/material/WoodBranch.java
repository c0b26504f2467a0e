/*
 * Fusion material item that only assigns its sprite, leaving every other behaviour to
 * MaterialItem.
 */
package com.obletra.shatteredpixeldungeon.items.fusion.material;

import com.obletra.shatteredpixeldungeon.items.fusion.MaterialItem;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WoodBranch extends MaterialItem {
    {
        image = ItemSpriteSheet.DG467;
    }

}
