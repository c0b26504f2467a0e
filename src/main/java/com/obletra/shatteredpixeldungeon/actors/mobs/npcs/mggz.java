/*
 * A stationary, flying NPC that takes no damage, gains no buffs and dodges with a skill of 1000.
 * When talked to, it turns to the hero and shows the "rose" quest window, with no condition
 * checked. Each turn it calls throwItem before the normal act.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class mggz extends NPC {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.mggz.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    @Override
    public boolean act() {
        throwItem();
        return super.act();
    }

    @Override
    public void damage(int dmg, Object src) {
    }

    @Override
    public void add(Buff buff) {
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public int defenseSkill( Char enemy ) {
        return 1000;
    }

    @Override
    public boolean interact() {

            sprite.turnTo( pos, Dungeon.hero.pos );
			GameScene.show( new WndQuest( this, Messages.get(this, "rose") ));


        return false;
    }
}
