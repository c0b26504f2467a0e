/*
 * Fusion material item that only picks its sprite; every other behaviour comes from MaterialItem.
 */
package com.obletra.shatteredpixeldungeon.items.fusion.material;

import com.obletra.shatteredpixeldungeon.items.fusion.MaterialItem;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class GlassBottle extends MaterialItem {
  {
    image = ItemSpriteSheet.DG550;
  }
}
