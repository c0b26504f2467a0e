// Renderer-side stand-in: a blank placeholder for the mob's missing art.
package com.obletra.shatteredpixeldungeon.sprites;

public class 眼睛 extends MobSprite {
}
