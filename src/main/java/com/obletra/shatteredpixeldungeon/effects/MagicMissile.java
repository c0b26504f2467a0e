// Renderer-side stand-in: a bolt flying from a sprite to a cell; it lands at once.
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.Group;
import com.watabou.noosa.Visual;
import com.watabou.utils.Callback;

public class MagicMissile {

    public static void boltFromChar(Group group, int type, Visual sprite, int to, Callback callback) {
        // group, type, sprite and cell go unused. The callback runs before boltFromChar returns,
        // and a null callback is skipped.
        if (callback != null) callback.call();
    }
}
