/*
 * Stackable drinkable item. DRINK, the default action, takes one from the backpack, costs
 * TIME_TO_DRINK, plays the operate animation and sound, and only then calls apply, which
 * subclasses override for the drink's effect. Thrown, it calls shatter at the landing cell, which
 * subclasses extend. Potions always count as identified and are never upgradable.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/** A potion: DRINK uses one up on the drinker (apply); thrown, it shatters where it lands. */
public class Potion extends Item {

    public static final String AC_DRINK = "DRINK";

    protected static final float TIME_TO_DRINK = 1f;

    {
        image = ItemSpriteSheet.SOMETHING;
        stackable = true;
        defaultAction = AC_DRINK;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_DRINK);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_DRINK)) {
            detach(hero.belongings.backpack);
            hero.spend(TIME_TO_DRINK);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            Sample.INSTANCE.play("snd_drink.mp3");
            apply(hero);
        }
    }

    //the drink's effect on the drinker
    public void apply(Hero hero) {
        // Overrides that do not call super, such as mind vision, replace this generic message
        // rather than add to it.
        GLog.i(Messages.get(Potion.class, "drink", name()));
    }

    @Override
    protected void onThrow(int cell) {
        // Throwing never calls apply, so a thrown potion only has its shatter effect.
        shatter(cell);
    }

    //the potion breaks at the cell
    public void shatter(int cell) {
        // Subclasses call super first and add their effect after, as the inferno brew does.
        Sample.INSTANCE.play("snd_shatter.mp3");
        GLog.i(Messages.get(Potion.class, "shatter", cell));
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
        // For example, a stack of 2 sells for 60.
        return 30 * quantity;
    }
}
