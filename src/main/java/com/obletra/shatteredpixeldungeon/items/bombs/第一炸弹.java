package com.obletra.shatteredpixeldungeon.items.bombs;

/** The first bomb: a plain bomb that goes off where it lands. */
public class 第一炸弹 extends Bomb {
}
