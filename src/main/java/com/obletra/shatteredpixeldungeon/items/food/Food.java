/*
 * Stackable edible item: EAT, which is also the default action, takes one from the backpack, logs
 * the eat message, plays the operate animation and costs the hero TIME_TO_EAT. Food always counts
 * as identified, can never be upgraded, and sells per item in the stack.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/** Food: EAT uses one up and takes a turn. */
public class Food extends Item {

    /**
     * Action key, also set as defaultAction below, so plainly using food eats it.
     */
    public static final String AC_EAT = "EAT";

    public static final float TIME_TO_EAT = 1f;

    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
        defaultAction = AC_EAT;
        bones = true;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_EAT);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_EAT)) {
            detach(hero.belongings.backpack);
            GLog.i(Messages.get(this, "eat_msg"));
            hero.sprite.operate(hero.pos);
            hero.spend(TIME_TO_EAT);
        }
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
        // Price scales with the stack: a stack of 3 is worth 30.
        return 10 * quantity;
    }
}
