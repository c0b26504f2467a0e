/*
 * Unique item with no actions of its own; always identified and never upgradable, so a scroll of
 * upgrade aimed at it goes back unread.
 */
package com.obletra.shatteredpixeldungeon.items.quest;

import com.obletra.shatteredpixeldungeon.items.Item;

/** The still-warm embers a newborn fire elemental leaves: a keepsake with no use of its own. */
public class Embers extends Item {

    {
        unique = true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
