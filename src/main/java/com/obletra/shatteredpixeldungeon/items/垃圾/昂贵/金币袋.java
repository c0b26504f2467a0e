/*
 * Gold item whose constructor always passes 50 to Gold's constructor.
 */
package com.obletra.shatteredpixeldungeon.items.垃圾.昂贵;

import com.obletra.shatteredpixeldungeon.items.Gold;

/** A bag of coins: picked up, its coins go into the purse like Gold. */
public class 金币袋 extends Gold {

    public 金币袋() {
        super(50);
    }
}
