/*
 * A rubble variant that trades itself for an SG item. Its default TICK action spends 3 turns,
 * shows a status text, removes this item from the backpack, passes a new SG to doDrop for the hero
 * and plays a bone sound. The base class's TACK action is still listed and handled, because both
 * overrides call super first.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u7816u6e23;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.food.SG;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _03 extends u7816u6e23 {

    {
        image = ItemSpriteSheet.DG47;

        defaultAction = TICK;
    }

    private static final String TICK = "TICK";


    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero);
        actions.add( TICK );
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute( hero,action );
        if(action.equals( TICK )) {
            // The cost is 3 turns, the same as the other food-giving variants and less than the
            // 3.5 spent by the armor and wand variants.
            hero.spend(3);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this,"提示"));
            hero.sprite.operate( hero.pos );
            detach(hero.belongings.backpack );
            new SG().doDrop( Dungeon.hero);
            Sample.INSTANCE.play( "snd_bones.mp3", 1 );
        }
    }
}
