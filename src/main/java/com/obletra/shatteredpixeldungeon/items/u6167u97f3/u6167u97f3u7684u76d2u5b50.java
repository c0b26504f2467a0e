/*
 * A gift box whose default "OPEN" action costs one turn and unpacks three items. Opening it
 * detaches the box, then drops and identifies a self-leveling melee weapon, a three-charge
 * Regrowth wand and a sight mirror. The box always counts as identified, can't be upgraded, and
 * sells for 0.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u6167u97f3u7684u76d2u5b50 extends Item {

    {


        image = ItemSpriteSheet.HYDHZ;

        defaultAction = "OPEN";

    }


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        if (action.equals("OPEN")) {

            hero.spend(1f);
            hero.ready = false;

            hero.sprite.operate(hero.pos);
            Item item1;
            Item item2;
            Item item3;
            // Detaching first removes the box before its contents are handed out, so it can be
            // opened only once.
            this.detach(hero.belongings.backpack);

            item1 = new u5929u4e1bu4e91();
            // Each item is dropped for the hero and then identified through the same reference, so
            // its properties are known whether it was picked up or left on the floor.
            item1.doDrop(Dungeon.hero);
            item1.identify();


            item2=new u516bu5c3au743cu52feu7389();
            item2.doDrop(Dungeon.hero);
            item2.identify();

            item3=new u516bu54abu955c();
            item3.doDrop(Dungeon.hero);
            item3.identify();
        }
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public int price() {



        return 0;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

}
