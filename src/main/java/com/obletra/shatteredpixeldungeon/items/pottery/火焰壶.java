/*
 * A pot that is thrown by default. On a non-pit cell it shatters as an InfernalBrew on that cell.
 * On a pit it uses the inherited throw handling. Breaking it with TACK drops a whole InfernalBrew
 * at the hero in place of the base pot's u6ce5u5757.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.brews.InfernalBrew;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 火焰壶 extends Pots {

    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_THROW;
    }

    /**
     * The fire effect is borrowed by shattering a newly made InfernalBrew at the landing cell.
     */
    public void activate(int cell) {
        (new InfernalBrew()).shatter(cell);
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
            (new InfernalBrew()).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

    @Override
    public void onThrow(int cell) {
        // A pit cell, or a default other than AC_THROW, skips activate and keeps the ordinary
        // landing.
        if (Dungeon.level.pit[cell] || !defaultAction.equals(AC_THROW)) {
            super.onThrow(cell);
        } else {
            activate(cell);
        }
    }

}
