/*
 * Fusion material item that only chooses its sprite and inherits all other behaviour from
 * MaterialItem.
 */
package com.obletra.shatteredpixeldungeon.items.fusion.material;

import com.obletra.shatteredpixeldungeon.items.fusion.MaterialItem;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WaterGlassBottle extends MaterialItem {
  {
    image = ItemSpriteSheet.DG485;
  }
}
