/*
 * Gift whose default TICK action spends a turn, removes one unit and drops a random Fushi from the
 * Generator's FUSHI category. It extends AgilityGift, and both actions and execute call super
 * first, so AgilityGift's actions stay available alongside TICK.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.gift.runestone.Fushi;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class GraveGift extends AgilityGift {

    {
        image = ItemSpriteSheet.GRAVE;//图标
        defaultAction = "TICK";
    }


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("TICK");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("TICK")) {
            hero.spend(1f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            ((Fushi)Generator.random(Generator.Category.FUSHI)).doDrop(Dungeon.hero);
            Sample.INSTANCE.play( "snd_bones.mp3",1.0F);//音效
        }
    }
}
