/*
 * A stationary, flying NPC that cannot be hurt or buffed, whose dialogue depends on whether the
 * hero carries a FusionCage or an Amulet and on its generation counter. On the first talk it shows
 * GetFusionCage without a cage, or EndFusionCage with one. Every later talk shows AskFusionCage,
 * or StoryOfEnd once the Amulet is also held, and nothing while the cage is missing.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Amulet;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class law extends NPC {

{
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.law.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

/**
 * The counter is 0 until the first talk; every branch sets it to 1, and no code here lowers it
 * again.
 */
public int generation = 0;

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
        // At most one branch fires per talk. The first needs no cage, the next two need generation
        // already nonzero, and the last needs a cage with generation still 0.
        if (Dungeon.hero.belongings.getItem(FusionCage.class) == null && generation == 0) {
            sprite.turnTo( pos, Dungeon.hero.pos );
            GameScene.show( new WndQuest( this, Messages.get(this, "GetFusionCage") ));
            generation = 1;
        }
        if (Dungeon.hero.belongings.getItem(FusionCage.class) != null && Dungeon.hero.belongings.getItem(Amulet.class) == null && generation != 0) {
            sprite.turnTo( pos, Dungeon.hero.pos );
            GameScene.show( new WndQuest( this, Messages.get(this, "AskFusionCage") ));
            generation = 1;
        }

        // Holding both the cage and the Amulet after the first talk leads to StoryOfEnd instead of
        // AskFusionCage.
        if (Dungeon.hero.belongings.getItem(FusionCage.class) != null && Dungeon.hero.belongings.getItem(Amulet.class) != null && generation != 0) {
            sprite.turnTo( pos, Dungeon.hero.pos );
            GameScene.show( new WndQuest( this, Messages.get(this, "StoryOfEnd") ));
            generation = 1;
        }

        // This branch is reached only on a first talk with a cage in hand, since the earlier
        // branches need either no cage or a nonzero generation.
        if (Dungeon.hero.belongings.getItem(FusionCage.class) != null && generation == 0) {
            sprite.turnTo( pos, Dungeon.hero.pos );
            GameScene.show( new WndQuest( this, Messages.get(this, "EndFusionCage") ));
            generation = 1;
        }

        return false;
    }
}
