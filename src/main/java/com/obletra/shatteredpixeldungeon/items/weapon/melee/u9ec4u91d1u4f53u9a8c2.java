/*
 * A WornShortsword built by passing 0 to the parent constructor.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

public class u9ec4u91d1u4f53u9a8c2 extends WornShortsword {

    public u9ec4u91d1u4f53u9a8c2() {
        super(0);
    }
}
