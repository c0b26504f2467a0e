/*
 * Turns bare floor into grass along the bolt's path and in the eight cells around where it
 * stopped. Every cell goes through grow(), the only method here that changes the map.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.PathFinder;

/** The bolt makes grass grow on the bare floor along its path and around where it stops. */
public class WandOfRegrowth extends Wand {

    public WandOfRegrowth() {
        image = ItemSpriteSheet.SOMETHING;
    }

    //skips the no-argument constructor's setup
    public WandOfRegrowth(int i) {
    }

    @Override
    public void onZap(Ballistica bolt) {
        // Starts at index 1, so the origin cell is never turned to grass.
        for (int cell : bolt.subPath(1, bolt.dist)) {
            grow(cell);
        }
        // NEIGHBOURS8 leaves out the centre. Cells in this ring may already have been grown by the
        // path loop; growing them again does nothing, because grass no longer matches EMPTY.
        for (int n : PathFinder.NEIGHBOURS8) {
            grow(bolt.collisionPos + n);
        }
    }

    private static void grow(int cell) {
        // The bounds check guards ring cells that fall off the map. Only EMPTY floor changes, so
        // walls, water and existing grass stay as they are.
        if (cell >= 0 && cell < Dungeon.level.length && Dungeon.level.map[cell] == Terrain.EMPTY) {
            Level.set(cell, Terrain.GRASS, Dungeon.level);
            // Level.set updates only the terrain and flag arrays, so the cell must be redrawn as
            // well.
            GameScene.updateMap(cell);
        }
    }

    @Override
    public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
    }
}
