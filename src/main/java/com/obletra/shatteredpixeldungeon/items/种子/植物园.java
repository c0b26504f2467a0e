/*
 * A unique container item built on u5783u573e. It adds an 拆开 action to whatever actions its parent
 * offers. Opening it costs one turn, shows a status text over the hero, removes the container,
 * drops a random item of the LIFE category and heals one hit point.
 */
package com.obletra.shatteredpixeldungeon.items.种子;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 植物园 extends u5783u573e {

    public 植物园() {
        // The int constructor of u5783u573e is used; unique and bones are then set here rather
        // than inherited.
        super(0);
        image = ItemSpriteSheet.DG15;
        unique = true;
        bones = false;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        // The list is taken from the parent and extended, so 拆开 comes after the parent's actions.
        ArrayList<String> actions = super.actions(hero);
        actions.add("拆开");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        // The parent handles its own actions first; only 拆开 is handled here.
        super.execute(hero, action);
        if (action.equals("拆开")) {
            hero.spend(1f);
            hero.ready = false;
            // 0xffffff is the text colour passed to showStatus.
            hero.sprite.showStatus( 0xffffff, Messages.get(this,"提示") );
            hero.sprite.operate(hero.pos);
            // The container is removed first, and then a fresh item from Generator's LIFE category
            // is dropped via doDrop for Dungeon.hero.
            this.detach(hero.belongings.backpack);
            Generator.random(Generator.Category.LIFE).doDrop(Dungeon.hero);
            // The same one-point heal capped at HT as 杂草's 尝: HP 4 with HT 20 becomes 5.
            hero.HP = Math.min(hero.HP+1, hero.HT);
            Sample.INSTANCE.play("snd_zap.mp3", 1);
        }
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
