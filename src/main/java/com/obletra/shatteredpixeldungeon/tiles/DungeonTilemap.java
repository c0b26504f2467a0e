// Renderer-side stand-in: maps cells to world coordinates on a 16-pixel tile grid; nothing is drawn.
package com.obletra.shatteredpixeldungeon.tiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.PointF;

public class DungeonTilemap {

    public static final int SIZE = 16;

    public static PointF tileCenterToWorld(int pos) {
        int w = Dungeon.level.width();
        // With width 32, pos 70 is column 6 and row 2, which gives (104, 40), the centre of that
        // 16-pixel tile.
        return new PointF((pos % w + 0.5f) * SIZE, (pos / w + 0.5f) * SIZE);
    }
}
