/*
 * A pot that is thrown by default. Landing on a non-pit cell sets off a Noisemaker explosion on
 * that cell. A pit cell falls back to the inherited throw handling. Breaking it with TACK drops a
 * ScrollOfRage at the hero instead of the base pot's u6ce5u5757.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Noisemaker;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 嘲讽壶 extends Pots {

    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_THROW;
    }

    /**
     * A fresh Noisemaker is made here only to run its explode effect on the target cell.
     */
    public void activate(int cell) {
        (new Noisemaker()).explode(cell);
    }


    @Override
    public void execute(Hero hero, String action) {
        if (!action.equals(AC_TACK)) super.execute(hero, action); //the break below replaces Pots' own
        if (action.equals(AC_TACK)) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            (new ScrollOfRage()).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

    @Override
    public void onThrow(int cell) {
        // activate runs only when the cell is not a pit and the default is still AC_THROW; any
        // other case gives the inherited landing.
        if (Dungeon.level.pit[cell] || !defaultAction.equals(AC_THROW)) {
            super.onThrow(cell);
        } else {
            activate(cell);
        }
    }

}
