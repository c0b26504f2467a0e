/*
 * Stackable material that, once 25 or more are held, offers a 融合 action: it spends a turn, removes
 * 25 units from the backpack and drops one StorageBox at the hero. Units arrive one at a time from
 * the 灰化 action of AshifyGift and its subclasses, and price() counts 1 per unit.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.gift.box.StorageBox;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class AshGift extends Item  {


    {
        image = ItemSpriteSheet.DG308;//图标
        bones=true;
        stackable=true;
    }


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Integer division makes this true only when quantity is 25 or more: 24/25 is 0, 25/25 is
        // 1, 60/25 is 2.
        if(quantity/25>0){
            actions.add("融合");
        }
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("融合")) {

            hero.spend(1f);//时间
            hero.ready = false;//跳过una
            hero.sprite.operate(hero.pos);//动画
            Bag b = hero.belongings.backpack;
            // Twenty-five detach calls follow, one per unit of the 25-unit threshold checked in
            // actions, so changing that threshold means changing this count as well.
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            detach(b);
            detach(b);
            detach(b);//销毁
            // Only one StorageBox is dropped per fusion, whatever the stack size.
            new StorageBox().doDrop(Dungeon.hero);

            Sample.INSTANCE.play( "snd_gold.mp3",1.0F);//音效

        }
    }

    @Override
    public int price() {
        return 1*quantity;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
