/*
 * A throwable item that reacts to where it lands and adds one extra action. When it is thrown onto
 * a cell that is not a pit, and its default action is still AC_THROW, onThrow calls activate
 * instead of the parent's landing handling. Here activate only places a new identified copy in the
 * hero's pack, and subclasses override activate to add effects before doing the same. The added
 * "检查" action runs only after the parent's execute has handled the base actions.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u6708u90fdu79d1u6280;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u51c0u571fu4fa6u5bdfu673a extends u5783u573e {
    {
        image = ItemSpriteSheet.DG153;

        defaultAction = AC_THROW;
    }


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero);
        actions.add( "检查");
        return actions;
    }

    // Landing on solid ground puts a fresh copy back into the hero's pack
    public void activate(int cell){
        Item item = new u51c0u571fu4fa6u5bdfu673a();
        item.doPickUp(Dungeon.hero);
        item.identify();
    }

    @Override
    public boolean isIdentified() {
        // Every instance reports itself as unidentified, including the copy that activate
        // identifies.
        return false;
    }

    @Override
    public void onThrow(int cell) {
        // Both checks must pass. A pit cell, or a default action that is no longer AC_THROW, sends
        // the item to the parent's normal landing.
        if (!Dungeon.level.pit[cell] && defaultAction.equals(AC_THROW)) {
            activate(cell);
        } else {
            super.onThrow(cell);
        }
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero,action );
        if (action.equals("检查")) {
            // Spending zero time makes the inspect action cost no turn, while the animation, log
            // line and sound still play.
            hero.spend(0);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this, "信号"));
            Sample.INSTANCE.play( "snd_beacon.mp3", 1 );
        }
    }
}
