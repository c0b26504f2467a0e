// Renderer-side stand-in: chains drawn from one point to another; nothing is drawn, the callback runs at once.
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.Group;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;

public class Chains extends Group {

    public Chains(PointF from, PointF to, Callback callback) {
        // The callback runs inside the constructor, before the new Chains is returned; a null
        // callback is skipped.
        if (callback != null) callback.call();
    }
}
