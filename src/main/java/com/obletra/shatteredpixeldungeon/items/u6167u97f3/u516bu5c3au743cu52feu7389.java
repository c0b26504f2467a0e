/*
 * A Regrowth wand variant with its own sprite and zap as its default action. It is built at level
 * 0 through super(0), starts with 3 charges, and is worth 0.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.items.wands.WandOfRegrowth;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u516bu5c3au743cu52feu7389 extends WandOfRegrowth {

    {
        image = ItemSpriteSheet.DG3;

        defaultAction = AC_ZAP;

    }
    @Override
    public int initialCharges() {
        return 3;
    }

    public u516bu5c3au743cu52feu7389() {
        super(0);

    }
    @Override
    public int price() {

        return 0;
    }

}
