/*
 * A base pot item that the hero can break with the TACK action, which it adds to the actions
 * inherited from u5783u573e and makes the default. Breaking costs no game time, takes the pot out
 * of the backpack, drops a new u6ce5u5757 at the hero and plays the shatter sound. Subclasses
 * reuse AC_TACK and mostly override execute to drop something else.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Pots extends u5783u573e {

    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_TACK;
        unique = true;
        bones = false;
    }

    public static final String AC_TACK = "TACK";

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_TACK);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        // The parent handles every action first, so the TACK branch below only adds the break.
        super.execute(hero, action);
        if (action.equals(AC_TACK)) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            // Detaching before the drop makes the break use up this pot rather than leave it next
            // to its replacement.
            detach(hero.belongings.backpack);
            (new u6ce5u5757()).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

    @Override
    public boolean isIdentified(){
        // Always identified, so no identify step applies to any pot subclass.
        return true;
    }

    @Override
    public boolean isUpgradable(){
        return false;
    }

}
