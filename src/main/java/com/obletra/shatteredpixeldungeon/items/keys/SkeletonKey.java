/*
 * Unique key item that records a depth; the no-argument constructor gives depth 0, the other
 * stores the depth it is passed.
 */
package com.obletra.shatteredpixeldungeon.items.keys;

import com.obletra.shatteredpixeldungeon.items.Item;

/** The key a boss drops: it opens the way out of the boss floor of its depth. */
public class SkeletonKey extends Item {

    public int depth;

    {
        unique = true;
    }

    public SkeletonKey() {
        this(0);
    }

    public SkeletonKey(int depth) {
        this.depth = depth;
    }
}
