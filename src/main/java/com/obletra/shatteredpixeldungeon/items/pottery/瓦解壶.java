/*
 * A pot that is broken by default. TACK drops one u6ce5u5757 and five 假阴阳玉 at the hero, at no time
 * cost. Any other action goes on to Pots' execute.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 瓦解壶 extends Pots {

    {
        image = ItemSpriteSheet.DG31;
        defaultAction = AC_TACK;
    }

    @Override
    public void execute(Hero hero, String action) {
        if (!action.equals(AC_TACK)) super.execute(hero, action); //the break below replaces Pots' own
        if (action.equals(AC_TACK)) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            // The pot is detached before the six drops, so breaking it uses it up.
            detach(hero.belongings.backpack);
            (new u6ce5u5757()).doDrop(Dungeon.hero);
            (new 假阴阳玉()).doDrop(Dungeon.hero);
            (new 假阴阳玉()).doDrop(Dungeon.hero);
            (new 假阴阳玉()).doDrop(Dungeon.hero);
            (new 假阴阳玉()).doDrop(Dungeon.hero);
            (new 假阴阳玉()).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

}
