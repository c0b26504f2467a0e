/*
 * Defines a tier-3 melee weapon whose reach grows with level. Every hit seeds a SmokeScreen cloud
 * on the target's cell, sized by the current dungeon depth, before the parent's proc runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Whip extends MeleeWeapon {

    {
        image = ItemSpriteSheet.WHIP;

        this.tier = 3;

        this.defaultAction = AC_DROP;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }
    @Override
    public int max(int lvl) {
        // With tier fixed at 3, this is 24 plus 3 per level; for example, level 2 gives 30.
        return (tier + 3) * 4 + lvl * tier;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
            // The amount seeded equals Dungeon.depth, so deeper floors produce larger clouds.
            GameScene.add( Blob.seed(defender.pos, Dungeon.depth*1 + 0, SmokeScreen.class) );
        return super.proc(attacker, defender, damage);
        }
    @Override
    public int reachFactor(Char owner) {
        // Reach starts at 7 and adds 1 per level, read from the item's level field.
        return level*1 + 7;
    }
}
