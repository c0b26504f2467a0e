/*
 * Abstract stackable stone whose default action is throwing; onThrow hands the landing cell to
 * activate, which each stone implements. Always identified, never upgradable, priced 10 each.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;

/** A runestone: thrown, it takes effect (activate) where it lands. */
public abstract class Runestone extends Item {

    {
        stackable = true;
        defaultAction = AC_THROW;
    }

    @Override
    protected void onThrow(int cell) {
        activate(cell);
    }

    public abstract void activate(int cell);

    @Override
    public float castDelay(Hero user, int dst) {
        // The Hero overload forwards to the Char overload, so a subclass overrides that one to
        // change throw time for any user.
        return castDelay((Char) user, dst);
    }

    public float castDelay(Char user, int dst) {
        return TIME_TO_THROW;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public int price() {
        return 10 * quantity;
    }
}
