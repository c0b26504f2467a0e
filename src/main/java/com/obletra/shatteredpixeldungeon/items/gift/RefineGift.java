/*
 * Adds a 精粹 action to WallPassGift's list: it takes two turns, removes one unit and drops one
 * ExpGift, which the hero can later use for 5 exp. Calling super first keeps 灰化 and 穿墙术 working on
 * the same item.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class RefineGift extends WallPassGift {


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("精粹");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("精粹")) {

            hero.spend(2.0f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_zap.mp3",1.0F);//音效
            new ExpGift().doDrop(Dungeon.hero);
        }
    }

    public RefineGift() {}

    /**
     * The int constructor chains down through WallPassGift and AshifyGift to ForgeGift's
     * constructor, and none of them sets any state.
     */
    public RefineGift(int i) {
        super(0);
    }

}
