/*
 * After the normal spread, each cell the cloud will cover turns from EMPTY floor to WATER, and any
 * Fire there is cleared, which also lowers that fire's volume.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/** A rain cloud: the open floor under it turns to water, and fire there goes out. */
public class StormCloud extends Blob {

    @Override
    protected void evolve() {
        super.evolve();
        Level level = Dungeon.level;
        // Looked up once per turn; when the level has no fire, clearing is skipped.
        Object fire = level.blobs.get(Fire.class);
        for (int cell = 0; cell < off.length; cell++) {
            if (off[cell] > 0) {
                if (level.map[cell] == Terrain.EMPTY) {
                    Level.set(cell, Terrain.WATER, level);
                }
                if (fire != null) ((Fire) fire).clear(cell);
            }
        }
    }
}
