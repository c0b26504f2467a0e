/*
 * UDK is an immovable, flying NPC that ignores every buff and all damage and has a fixed defense
 * skill of 1000. When the hero interacts with it, it turns toward the hero and shows one of two
 * quest messages, chosen by whether the hero holds an St item.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.food.St;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class UDK extends NPC {

    {

        spriteClass = com.obletra.shatteredpixeldungeon.sprites.UDK.class;

        flying = true;

        properties.add(Property.IMMOVABLE);
    }

    @Override
    public boolean act() {
        throwItem();

        return super.act();
    }

    @Override
    public void add( Buff buff ) {
    }

    @Override
    public void damage( int dmg, Object src ) {};

    @Override
    public int defenseSkill( Char enemy ) {
        // It returns 1000 whatever the enemy is.
        return 1000;
    }

    @Override
    public boolean interact(){

        // The two checks are complementary, so each interaction opens exactly one window: "!!!" if
        // the item is held and "???" if not.
        if(Dungeon.hero.belongings.getItem(St.class)  !=null){

        sprite.turnTo( pos, Dungeon.hero.pos );
        GameScene.show(new WndQuest(this, Messages.get(this, "!!!")));}

        if(Dungeon.hero.belongings.getItem(St.class)==null) {
            sprite.turnTo(pos, Dungeon.hero.pos);
            GameScene.show(new WndQuest(this, Messages.get(this, "???")));
        }

        return false;

        }

    @Override
    public boolean reset() {
        return true;
    }
}
