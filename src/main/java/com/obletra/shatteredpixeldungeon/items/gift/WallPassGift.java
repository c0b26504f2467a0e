/*
 * Adds a 穿墙术 action to AshifyGift's list: it takes half a turn, removes one unit and drops a
 * WallPass item at the hero. The class sits between AshifyGift and RefineGift in the chain, so its
 * action list holds 灰化 before 穿墙术.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.WallPass;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class WallPassGift extends AshifyGift  {


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        // Appending after super keeps the order fixed down the chain: a RefineGift lists 灰化, then
        // 穿墙术, then 精粹.
        ArrayList<String> actions = super.actions(hero);
        actions.add("穿墙术");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("穿墙术")) {

            hero.spend(0.5f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_evoke.mp3",1.0F);//音效
            new WallPass().doDrop(Dungeon.hero);

        }
    }

    public WallPassGift() {}

    public WallPassGift(int i) {
        super(0);
    }

}
