/*
 * A one-use box whose OPEN action, also its default action, takes a turn, removes the box from the
 * backpack and hands the hero a new _169 and a new MagicSword through doDrop, each identified
 * afterwards.
 */
package com.obletra.shatteredpixeldungeon.items.u6731u9e6du5b50;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.armor._169;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u9b54u5251.MagicSword;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

//打开后消耗盒子，掉落一件甲和一把魔剑
public class u6731u9e6du5b50u7684u76d2u5b50 extends Item {
    {
        image = ItemSpriteSheet.DG69;
        defaultAction= "OPEN";
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // This string must equal both the defaultAction and the string execute tests, or the menu
        // entry and the default tap stop opening the box.
        actions.add("OPEN");
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {

        super.execute( hero, action );

        if (action.equals("OPEN")) {

            hero.spend( 1 );
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            Item armor = new _169();//打开后获取甲
            armor.doDrop(Dungeon.hero);armor.identify();
            Item sword = new MagicSword();//打开后获取武器
            sword.doDrop(Dungeon.hero);sword.identify();

        }


    }

    @Override
    public boolean isIdentified() {
        // Reported identified unconditionally, so the box never shows as unknown.
        return true;
    }

    @Override
    public int price() {return 0;}
    @Override
    public boolean isUpgradable() { return false; }
}
