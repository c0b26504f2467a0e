/*
 * Abstract readable item. READ, the default action, stores the hero and the detached scroll in
 * curUser and curItem, then calls doRead, which each scroll implements using those two fields.
 * Known kinds live in a static set, and a scroll counts as identified exactly when its class is in
 * it.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;

import java.util.ArrayList;
import java.util.HashSet;

/** A scroll: READ uses one up and does its named effect (doRead). Known kinds are kept per class. */
public abstract class Scroll extends Item {

    public static final String AC_READ = "READ";

    protected static final float TIME_TO_READ = 1f;

    /**
     * Static and keyed by exact class, so one read marks every scroll of that class known, but not
     * its subclasses.
     */
    private static final HashSet<Class<?>> known = new HashSet<>();

    {
        stackable = true;
        defaultAction = AC_READ;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_READ);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_READ)) {
            curUser = hero;
            // The doRead overrides put this detached scroll back into the pack when the read is
            // abandoned.
            curItem = detach(hero.belongings.backpack);
            doRead();
        }
    }

    public abstract void doRead();

    public boolean isKnown() {
        return known.contains(getClass());
    }

    public void setKnown() {
        known.add(getClass());
    }

    @Override
    public boolean isIdentified() {
        return isKnown();
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    //the reader spends a turn reading
    public void readAnimation() {
        // The doRead overrides call this only on a completed read, so an abandoned read costs no
        // time.
        curUser.spend(TIME_TO_READ);
        curUser.ready = false;
        curUser.sprite.operate(curUser.pos);
    }

    @Override
    public int price() {
        return 30 * quantity;
    }
}
