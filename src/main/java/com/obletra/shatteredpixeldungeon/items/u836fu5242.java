package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.items.potions.Potion;

/** 药剂, a draught from the test kit: drunk like any potion. */
public class u836fu5242 extends Potion {
}
