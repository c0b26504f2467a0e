/*
 * Voucher item that only sets its sprite to SOMETHING, inheriting everything else from
 * VoucherItem.
 */
package com.obletra.shatteredpixeldungeon.items.fusion.voucher;

import com.obletra.shatteredpixeldungeon.items.fusion.VoucherItem;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Voucher20 extends VoucherItem {
    {
        image = ItemSpriteSheet.SOMETHING;
    }
}
