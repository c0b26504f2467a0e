/*
 * Root of the gift chain: execute handles a 锻造 action that takes two turns, removes the whole
 * stack and drops Gold equal to crazydiamond. Its actions adds no entry of its own, and neither
 * constructor sets crazydiamond, so it stays 0 unless a caller assigns it.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class ForgeGift extends Item  {


    //锻造得到的金币数量
    public int crazydiamond;

    public ForgeGift() {}

    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("锻造")) {

            hero.spend(2.0f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            // detachAll takes every unit, but the gold does not scale with quantity: a stack of 4
            // with crazydiamond 30 yields 30 gold.
            detachAll(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_beacon.mp3",1.0F);//音效
            new Gold().identify().quantity(1*crazydiamond).doDrop(Dungeon.hero);

        }
    }

    public ForgeGift(int i) {}

}
