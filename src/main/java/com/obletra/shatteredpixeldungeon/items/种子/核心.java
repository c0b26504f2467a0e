/*
 * Shared base for this package's items: it defines the seven action names that the subclasses
 * handle, and it marks every such item identified and not upgradable.
 */
package com.obletra.shatteredpixeldungeon.items.种子;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class 核心 extends Item {

    public 核心() {
        image = ItemSpriteSheet.SOMETHING;
        bones = false;
        // Only this no-argument constructor sets these defaults; the subclasses in this package
        // call the int constructor instead.
        stackable = true;
    }

    // does not apply the defaults set by the no-argument constructor
    public 核心(int i) {}

    @Override
    public ArrayList<String> actions(Hero hero) {
        // The list is built fresh rather than taken from super.actions, so only these seven names
        // are offered, in this order.
        ArrayList<String> actions = new ArrayList<>();
        actions.add("放");
        actions.add("扔");
        actions.add("砸");
        actions.add("听");
        actions.add("闻");
        actions.add("舔");
        actions.add("尝");
        return actions;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
