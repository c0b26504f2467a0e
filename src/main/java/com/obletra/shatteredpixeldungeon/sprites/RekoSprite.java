// Renderer-side stand-in: a blank placeholder for the mob's art.
package com.obletra.shatteredpixeldungeon.sprites;

/**
 * Adds nothing to MobSprite: its actions end at once, as in CharSprite.
 */
public class RekoSprite extends MobSprite {
}
