/*
 * Base for the book items in this package: each hides the blast action, always reports itself
 * identified and can never be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Book extends Item {
    /**
     * Only this no-argument form sets the image and these flags; subclasses that call the int
     * constructor keep Item's own defaults instead.
     */
    public Book() {
        image = ItemSpriteSheet.BOOK;
        unique = true;
        bones = false;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String>actions =  super.actions(hero);
        actions.remove(AC_BLAST);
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

    //子类使用，不设置上面的默认属性
    public Book(int i) {}
}
