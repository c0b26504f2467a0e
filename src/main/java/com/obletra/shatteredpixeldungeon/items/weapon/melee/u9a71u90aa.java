/*
 * A stackable item that extends u788eu7247u9644u5c5e with a "符石3" action. From 5 pieces, that
 * action trades five of them for a StoneOfDetectCurse and spends one turn. The inherited 10-piece
 * Stylus exchange stays available.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfDetectCurse;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u9a71u90aa extends u788eu7247u9644u5c5e {
    {
        image = ItemSpriteSheet.SOMETHING;
        bones = false;
        stackable = true;
    }


    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        // This action is added after the inherited one, so a stack of 10 or more offers both
        // exchanges.
        if(quantity/5>0)actions.add("符石3");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {

        // The parent's execute runs first and handles "符石2"; this branch handles only "符石3".
        super.execute(hero, action);

        if(action.equals("符石3")) {
            hero.spend( 1f );//时间
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            Bag bag = hero.belongings.backpack;
            // Five detach calls remove five pieces, matching the threshold that shows the action.
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);

            // A new stone is created and dropped for the hero.
            new StoneOfDetectCurse().doDrop(Dungeon.hero);

            Sample.INSTANCE.play("snd_burning.mp3", 1f);
        }
    }

}
