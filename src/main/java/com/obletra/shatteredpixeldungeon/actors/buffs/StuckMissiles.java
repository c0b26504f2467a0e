/*
 * Items are gathered through stick. onRemove drops each one at the target's cell, then empties the
 * list so nothing drops twice.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Item;

import java.util.ArrayList;

/**
 * Thrown weapons stuck in a char; they fall to its cell when it dies or the buff goes.
 */
public class StuckMissiles extends Buff {

    private final ArrayList<Item> items = new ArrayList<>();

    public void stick(Item item) {
        items.add(item);
    }

    @Override
    protected void onRemove() {
        for (Item item : items) {
            // Uses target.pos at removal time, so items land where the char is then.
            Dungeon.level.drop(item, target.pos);
        }
        items.clear();
    }
}
