/*
 * Makes talking chars one-HP neutral passive mobs that give no EXP, so they pick no enemy and idle
 * each turn; NPC(int) keeps Mob's defaults instead. throwItem moves a heap off the NPC's cell, and
 * interact by default returns false.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.PathFinder;

/**
 * A mob the hero can talk to (interact). The setup lives in the no-argument constructor;
 * subclasses calling NPC(int) skip it.
 */
public abstract class NPC extends Mob {

    public NPC() {
        HP = HT = 1;
        EXP = 0;
        alignment = Alignment.NEUTRAL;
        state = PASSIVE;
    }

    public NPC(int i) {}

    //pushes the items lying on its cell to a free neighbouring cell
    protected void throwItem() {
        Heap heap = Dungeon.level.heaps.get(pos);
        if (heap == null) return;
        // The eight neighbours are tried in NEIGHBOURS8 order, and the first passable, empty cell
        // is used. If none qualifies, the heap stays where it is.
        for (int n : PathFinder.NEIGHBOURS8) {
            int c = pos + n;
            if (Dungeon.level.passable[c] && Actor.findChar(c) == null) {
                // The heap is removed before its items are dropped one by one onto the chosen
                // cell.
                Dungeon.level.heaps.remove(pos);
                for (Item item : heap.items) Dungeon.level.drop(item, c);
                return;
            }
        }
    }

    /** Called when the hero talks to it; returns whether it took the hero's turn. */
    public boolean interact() {
        return false;
    }
}
