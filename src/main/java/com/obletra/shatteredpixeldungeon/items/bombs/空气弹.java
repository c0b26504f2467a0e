package com.obletra.shatteredpixeldungeon.items.bombs;

/** The air bomb: explodes where it is set off (explode), like a plain bomb. */
public class 空气弹 extends Bomb {
}
