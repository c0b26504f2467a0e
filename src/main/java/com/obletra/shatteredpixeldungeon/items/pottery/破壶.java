/*
 * A pot whose default action, TECK, comes from 破壶$阴阳玉 and gives a gold coin without using up the
 * pot. TACK breaks it into one u6ce5u5757 and skips every parent execute. Calling the parents
 * would make Pots drop a second u6ce5u5757.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 破壶 extends 破壶$阴阳玉 {

    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_TECK;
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
            (new u6ce5u5757()).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

}
