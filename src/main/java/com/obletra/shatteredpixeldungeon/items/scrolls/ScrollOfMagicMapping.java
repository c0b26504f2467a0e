/*
 * Reading refreshes the scene's fog, logs the layout message, marks the scroll known and spends
 * the reader's turn; it does no other map work itself.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/** Read, it shows the reader the layout of the level (the console room is all in view already). */
public class ScrollOfMagicMapping extends Scroll {

    @Override
    public void doRead() {
        GameScene.updateFog();
        GLog.i(Messages.get(this, "layout"));
        setKnown();
        readAnimation();
    }
}
