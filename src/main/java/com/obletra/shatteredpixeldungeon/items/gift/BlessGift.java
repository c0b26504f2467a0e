/*
 * Single-use item whose 祝福 action removes it from the backpack and gives the hero the Bless buff
 * with a duration argument of 2. It extends Item directly, so none of the gift chain's actions
 * appear on it.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class BlessGift extends Item  {

    {
        image = ItemSpriteSheet.SOMETHING;
    }


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("祝福");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("祝福")) {

            // Costs no game time, yet ready is still set to false, as in the other gift actions.
            hero.spend(0.0f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_eat.mp3",1.0F);//音效
            // The duration is fixed at 2 and does not depend on quantity; it is applied last,
            // after the item is already detached.
            Buff.affect(hero, Bless.class, 2);

        }
    }
}
