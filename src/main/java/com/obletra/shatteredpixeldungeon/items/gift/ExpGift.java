/*
 * Stackable consumable whose default 升级 action removes one unit, costs no time and adds 5 to the
 * hero's exp. RefineGift's 精粹 action drops these, and price() values each unit at 5.
 */
package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class ExpGift extends Item  {


    {
        image = ItemSpriteSheet.DG202;//图标
        bones=false;
        stackable=true;
        // Makes 升级 the action used when the item is used without picking from its action list.
        defaultAction="升级";
    }


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("升级");
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("升级")) {

            hero.spend(0f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_meld.mp3",1.0F);//音效
            // Exp changes by plain addition, with no level-up call in this method; using three
            // units gives 15 exp.
            hero.exp+=5;

        }
    }

    @Override
    public int price() {
        return 5*quantity;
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
