/*
 * Fusion material item that sets nothing but its sprite; MaterialItem supplies everything else.
 */
package com.obletra.shatteredpixeldungeon.items.fusion.material;

import com.obletra.shatteredpixeldungeon.items.fusion.MaterialItem;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Water extends MaterialItem {
  {
    image = ItemSpriteSheet.DG442;
  }
}
