/*
 * Top of the gift chain above RefineGift, adding a 血祭 action that trades one unit, five units of
 * time and 3 HP for a BloodVial. Each execute calls super first, so this item also answers 灰化, 穿墙术
 * and 精粹.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class BloodSacrifice extends RefineGift {


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("血祭");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("血祭")) {

            hero.spend(5.0f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_zap.mp3",1.0F);//音效
            // The vial drops before the HP cost is taken, so it lands even when the sacrifice
            // kills.
            new BloodVial().doDrop(Dungeon.hero);
            // Costs 3 HP, capped at HT, e.g. HP 10 of HT 20 becomes 7; at 3 HP or less it kills.
            hero.HP = Math.min(hero.HP-3, hero.HT);
            // HP is assigned directly, so death is checked here, and this item is passed to die as
            // the cause.
            if (!hero.isAlive()) hero.die(this);

        }
    }

    public BloodSacrifice() {}

    public BloodSacrifice(int i) {
        super(0);
    }

}
