/*
 * A pot that is thrown by default. On a non-pit cell it explodes the way a Bomb would. On a pit it
 * takes the inherited throw path. Breaking it with TACK drops an actual Bomb at the hero in place
 * of the base pot's u6ce5u5757.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 爆炸壶 extends Pots {

    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_THROW;
    }

    /**
     * A new Bomb is used only for its explode effect, at the cell where the pot landed.
     */
    public void activate(int cell) {
        (new Bomb()).explode(cell);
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
            (new Bomb()).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

    @Override
    public void onThrow(int cell) {
        // Only a non-pit cell with AC_THROW still the default leads to the explosion.
        if (Dungeon.level.pit[cell] || !defaultAction.equals(AC_THROW)) {
            super.onThrow(cell);
        } else {
            activate(cell);
        }
    }

}
