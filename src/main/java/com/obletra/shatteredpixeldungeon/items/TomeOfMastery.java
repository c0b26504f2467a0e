/*
 * Reading takes the next console answer from GameScene and compares it with each HeroSubClass name
 * other than NONE. A match calls choose, which takes one tome off the stack, spends a turn, sets
 * the hero's subclass and logs the result. No match leaves the tome in place and logs the valid
 * names.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/**
 * Read, the hero takes on a subclass: the choice is the console's answer, a HeroSubClass name.
 * Without a valid choice the tome stays unread.
 */
public class TomeOfMastery extends Item {

    public static final String AC_READ = "READ";

    public static final float TIME_TO_READ = 1f;

    {
        image = ItemSpriteSheet.BOOK;
        unique = true;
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
        // Item's handler covers drop, throw and blast; READ passes through it untouched.
        super.execute(hero, action);
        if (action.equals(AC_READ)) {
            String answer = GameScene.nextAnswer();
            for (HeroSubClass way : HeroSubClass.values()) {
                // Matching ignores case and surrounding spaces; a null answer matches nothing, and
                // NONE can never be chosen.
                if (way != HeroSubClass.NONE && answer != null && way.name().equalsIgnoreCase(answer.trim())) {
                    choose(hero, way);
                    return;
                }
            }
            // The names logged leave out NONE and appear in the list's toString form.
            ArrayList<HeroSubClass> ways = new ArrayList<>(java.util.Arrays.asList(HeroSubClass.values()));
            ways.remove(HeroSubClass.NONE);
            GLog.w(Messages.get(this, "choose", ways));
        }
    }

    public void choose(Hero hero, HeroSubClass way) {
        // detach removes one copy, so from a larger stack only one tome is used.
        detach(hero.belongings.backpack);
        hero.spend(TIME_TO_READ);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        hero.subClass = way;
        GLog.p(Messages.get(this, "way", way.name()));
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
