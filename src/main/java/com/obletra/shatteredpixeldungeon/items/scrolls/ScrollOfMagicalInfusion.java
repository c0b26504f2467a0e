/*
 * Reading upgrades the hero's equipped weapon, or the equipped armour when no weapon is worn, and
 * the scroll sells for 50 each.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/** Read, it upgrades the reader's worn weapon (or, without one, the worn armour) by one level. */
public class ScrollOfMagicalInfusion extends Scroll {

    @Override
    public void doRead() {
        Item item = curUser.belongings.weapon != null ? curUser.belongings.weapon : curUser.belongings.armor;
        // With neither worn, nothing is upgraded, yet the scroll is still used up, marked known
        // and costs a turn.
        if (item != null) {
            item.upgrade();
            GLog.p(Messages.get(this, "infuse", item.name()));
        }
        setKnown();
        readAnimation();
    }

    @Override
    public int price() {
        return 50 * quantity;
    }
}
