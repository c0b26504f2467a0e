/*
 * A unique trash pot whose default "TICK" action breaks it at no time cost. Breaking removes the
 * pot from the backpack, drops five mud-block items and one random seed from the generator's seed
 * category, and plays a shatter sound.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u9676u7f50;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.items.pottery.u6ce5u5757;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7834u7f50 extends u5783u573e {

    {
        image = ItemSpriteSheet.DG33;

        defaultAction = "TICK";
        // Because the pot is unique and has bones set to false, the pot is never carried over as a
        // remains item.
        unique = true;
        bones = false;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("TICK");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals("TICK")) {
            hero.spend( 0f );
            hero.ready = false;

            hero.sprite.showStatus( 0xFFFFFF, Messages.get(this, "提示") );
            hero.sprite.operate( hero.pos );

            // The pot is detached first, so its slot is freed before the six drops are handed to
            // the hero.
            this.detach(hero.belongings.backpack);
            new u6ce5u5757().doDrop(Dungeon.hero);
            new u6ce5u5757().doDrop(Dungeon.hero);
            new u6ce5u5757().doDrop(Dungeon.hero);
            new u6ce5u5757().doDrop(Dungeon.hero);
            new u6ce5u5757().doDrop(Dungeon.hero);

            ((Plant.Seed) Generator.random(Generator.Category.SEED)).doDrop(Dungeon.hero);

            // The shatter sound plays once, after all the drops, at full volume.
            Sample.INSTANCE.play("snd_shatter.mp3", 1.0f);
        }
    }

    /**
     * The pot always reports as identified, so it never needs an identify step before use.
     */
    @Override
    public boolean isIdentified() {
        return true;
    }
    /**
     * The pot can never be upgraded, whatever its parent class allows.
     */
    @Override
    public boolean isUpgradable() {
        return false;
    }
}
