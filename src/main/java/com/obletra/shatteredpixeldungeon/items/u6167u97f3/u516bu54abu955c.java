/*
 * A reusable item that trades strength for sight. Each "MJ" use costs the hero one turn, prolongs
 * MagicalSight to 3 and applies Weakness for 9. The item is never consumed, always counts as
 * identified, can't be upgraded, and is worth 0.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u516bu54abu955c extends Item {

    {


        image = ItemSpriteSheet.DG2;
        bones = false;//不会掉落
        defaultAction = "MJ";

    }


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("MJ");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        if (action.equals("MJ")) {

            // Unlike the trash items, which spend zero, each use here takes a full turn.
            hero.spend(1f);
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            // Sight uses prolong but the weakness uses affect, so the drawback is set to three
            // times the length of the benefit.
            Buff.prolong(hero, MagicalSight.class, 3);

            Buff.affect(hero, Weakness.class, 9);

        }
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public int price() {



        // With a price of 0, the item brings nothing when sold.
        return 0;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

}
