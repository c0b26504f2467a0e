/*
 * Reading resolves the console answer to an item and, if it can be upgraded, upgrades it, logs it,
 * marks the scroll known and spends a turn.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * Read, it upgrades one item the reader chooses (the console answer: a backpack index, or w/a);
 * with no upgradable item chosen the scroll goes back into the pack unread.
 */
public class ScrollOfUpgrade extends Scroll {

    {
        image = ItemSpriteSheet.SOMETHING;
    }

    @Override
    public void doRead() {
        Item item = null;
        String answer = GameScene.nextAnswer();
        try {
            if (answer != null) item = Start.item(answer.trim());
        } catch (RuntimeException e) {
            item = null;
        }
        // A null answer, a failed lookup or an item whose isUpgradable is false, such as food,
        // potions or other scrolls, returns the detached scroll to the pack at no cost.
        if (item == null || !item.isUpgradable()) {
            GLog.w(Messages.get(this, "no_item"));
            curItem.collect(curUser.belongings.backpack);
            return;
        }
        item.upgrade();
        GLog.p(Messages.get(this, "looks_better", item.name()));
        setKnown();
        readAnimation();
    }
}
