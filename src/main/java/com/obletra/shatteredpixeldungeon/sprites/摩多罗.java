// Renderer-side stand-in: a blank placeholder for the mob's missing art.
package com.obletra.shatteredpixeldungeon.sprites;

public class 摩多罗 extends MobSprite {
}
