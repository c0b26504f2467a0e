/*
 * A stationary, flying NPC that cannot be hurt or buffed and dodges with a skill of 1000. It
 * answers the hero with one of two quest windows, depending on whether the hero carries a
 * MimikoSword. Each turn it calls throwItem before its normal act.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MimikoSword;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.MimikoNpcSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class MimikoNpc extends NPC {

    {
        spriteClass = MimikoNpcSprite.class;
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
        // The two checks are exact opposites, so each talk shows exactly one window: "!!!" with
        // the sword, "???" without it.
        if (Dungeon.hero.belongings.getItem(MimikoSword.class) != null) {
            sprite.turnTo( pos, Dungeon.hero.pos );
            GameScene.show( new WndQuest( this, Messages.get(this, "!!!") ));
        }
        if (Dungeon.hero.belongings.getItem(MimikoSword.class) == null) {
            sprite.turnTo( pos, Dungeon.hero.pos );
            GameScene.show( new WndQuest( this, Messages.get(this, "???") ));
        }

        return false;
    }
}
