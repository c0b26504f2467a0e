/*
 * Adds a 灰化 action on top of ForgeGift: it takes half a turn, shows a status line, removes one
 * unit and drops one AshGift at the hero. Subclasses such as WallPassGift inherit 灰化 because their
 * actions and execute call super first.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class AshifyGift extends ForgeGift  {


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("灰化");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("灰化")) {

            hero.spend(0.5f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_evoke.mp3",1.0F);//音效
            new AshGift().doDrop(Dungeon.hero);

        }
    }

    public AshifyGift() {}

    /**
     * Chains to ForgeGift's int constructor, which sets nothing.
     */
    public AshifyGift(int i) {
        super(0);
    }

}
