/*
 * Reading draws random destination cells until one holds no char, moves the reader there through
 * appear, marks the scroll known and spends a turn.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;

/** Read, it moves the reader to a random free cell of the level. */
public class ScrollOfTeleportation extends Scroll {

    @Override
    public void doRead() {
        int cell;
        // The loop has no attempt limit: it ends only when randomDestination returns a cell
        // without a char.
        do {
            cell = Dungeon.level.randomDestination();
        } while (Actor.findChar(cell) != null);
        appear(curUser, cell);
        setKnown();
        readAnimation();
    }

    /** The char appears at the cell at once. */
    public static void appear(Char ch, int pos) {
        ch.pos = pos;
        if (ch.sprite != null) ch.sprite.place(pos);
        // Only the hero's move recomputes what is in view.
        if (ch == Dungeon.hero) Dungeon.observe();
    }
}
