/*
 * A pot that takes upgrades until its level reaches 5 and can then be broken into upgrade scrolls.
 * It extends Item directly, not Pots, so it has no TACK action and only adds UP. actions() and
 * isUpgradable() both use level / 5, so for a level from 0 to 4 it accepts upgrades and hides UP.
 * From level 5 on it refuses upgrades and offers UP instead.
 */
package com.obletra.shatteredpixeldungeon.items.pottery;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 升级壶 extends Item {

    {
        image = ItemSpriteSheet.DG31;

        levelKnown = cursedKnown = true;
        unique = true;
        bones = false;
    }

    private static final String AC_UP = "UP";


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Integer division: level 4 gives 0 and UP stays hidden, while level 5 gives 1 and UP is
        // shown.
        if (level / 5 > 0) {
            actions.add(AC_UP);
        }
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_UP)) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            (new ScrollOfUpgrade().identify().quantity(level + 1)).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }

    @Override
    public boolean isIdentified(){
        return true;
    }

    @Override
    public boolean isUpgradable(){
        // Mirrors the test in actions(): only levels -4 to 4 give 0, so upgrades stop at the same
        // level where UP appears.
        return (level / 5) == 0;
    }

}
