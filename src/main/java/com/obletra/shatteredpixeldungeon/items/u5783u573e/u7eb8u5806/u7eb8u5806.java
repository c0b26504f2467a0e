/*
 * A trash item whose "DB" action, which is also its default action, turns it into five dewdrops.
 * Running the action detaches it from the backpack, drops the dewdrops for the hero, shows a
 * status text and an operate animation, and plays a sound.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u7eb8u5806;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Dewdrop;
import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7eb8u5806 extends u5783u573e {

    {
        image = ItemSpriteSheet.DG28;

        defaultAction ="DB";
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("DB");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute( hero, action );

        if (action.equals("DB")){

            // A spend of zero takes no game time for the action, and setting ready to false still
            // ends the hero's current input.
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this,"提示"));
            hero.sprite.operate(hero.pos);
            // The item leaves the backpack before anything is dropped, so it is used up whatever
            // happens to the dewdrops.
            this.detach(hero.belongings.backpack);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            new Dewdrop().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_meld.mp3",1);
        }

    }
}
