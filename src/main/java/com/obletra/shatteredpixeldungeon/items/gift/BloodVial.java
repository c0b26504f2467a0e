package com.obletra.shatteredpixeldungeon.items.gift;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class BloodVial extends Item  {


    {
        image = ItemSpriteSheet.DG143;//图标
        bones=false;
        stackable=true;
        defaultAction="融合";
    }


    //道具放置塞点行为为
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("融合");
        // Drops the 💣 entry from the inherited list if it is present.
        actions.remove(AC_BLAST);
        return actions;
    }

    //点塞时动作
    public void execute(Hero hero, String action) {

        super.execute(hero,action);

        if (action.equals("融合")) {

            hero.spend(0f);//时间
            hero.ready = false;//跳过una
            hero.sprite.showStatus(CharSprite.WHITE,Messages.get(this, "提示"));//提示
            hero.sprite.operate(hero.pos);//动画
            detach(hero.belongings.backpack);//销毁
            Sample.INSTANCE.play( "snd_hit.mp3",1.0F);//音效
            // Every other subclass gains 1 max HP per vial.
            if (Dungeon.hero.subClass != HeroSubClass.KILLERQUEEN) {

                hero.HT += 1;
            }

        }
        // This check and the next run on 融合 alone. KILLERQUEEN gains 5 max HP while below lvl*8,
        // e.g. level 3 caps at 24 and HT 20 becomes 25.
        if (action.equals("融合") && Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && hero.HT < hero.lvl * 8) {
            hero.HT += 5;
        }
        // With HT now above lvl*8, HP rises by 8, up to HT, in the same call: 24 < 25, so HP gains 8.
        if (action.equals("融合") && Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN && hero.lvl*8 < hero.HT) {
                hero.HP = Math.min(hero.HP + 8, hero.HT);
        }
    }

    @Override
    public int price() {
        // Sells for 10 per unit.
        return 10*quantity;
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
