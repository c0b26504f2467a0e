/*
 * Reading takes the next console answer, resolves it to an item through Start.item and identifies
 * that item; the scroll then becomes known and the read costs a turn.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * Read, it identifies one item the reader chooses (the console answer: a backpack index, or w/a);
 * with no item chosen the scroll goes back into the pack unread.
 */
public class ScrollOfIdentify extends Scroll {

    @Override
    public void doRead() {
        Item item = null;
        String answer = GameScene.nextAnswer();
        try {
            if (answer != null) item = Start.item(answer.trim());
        } catch (RuntimeException e) {
            item = null;
        }
        if (item == null) {
            GLog.w(Messages.get(this, "no_item"));
            // The detached scroll goes back into the pack, and neither setKnown nor readAnimation
            // runs, so the failed read costs nothing.
            curItem.collect(curUser.belongings.backpack);
            return;
        }
        item.identify();
        GLog.i(Messages.get(this, "it_is", item.name()));
        setKnown();
        readAnimation();
    }
}
