/*
 * Coins that bypass the backpack. Picking them up adds quantity straight to Dungeon.gold, always
 * reports success and keeps no item. The empty action list means coins cannot be dropped, thrown
 * or blasted from a menu.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

import java.util.ArrayList;

/** Coins: picked up into the hero's purse (Dungeon.gold), not the backpack. */
public class Gold extends Item {

    {
        image = ItemSpriteSheet.GOLD;
        stackable = true;
    }

    public Gold() {
        // The no-argument form lets Generator build a coin through reflection before random() sets
        // the amount.
        this(1);
    }

    public Gold(int value) {
        this.quantity = value;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        return new ArrayList<>();
    }

    @Override
    public boolean doPickUp(Hero hero) {
        Dungeon.gold += quantity;
        GLog.i(Messages.get(Gold.class, "collected", quantity));
        return true;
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
    public Item random() {
        // The bounds grow with depth; at depth 3 the roll falls between 60 and 120 coins.
        quantity = Random.IntRange(30 + Dungeon.depth * 10, 60 + Dungeon.depth * 20);
        return this;
    }
}
