// Renderer-side stand-in: a blank placeholder for the mob's missing art.
package com.obletra.shatteredpixeldungeon.sprites;

/**
 * Adds nothing to MobSprite: its actions end at once, as in CharSprite.
 */
public class u5b9eu9a8c extends MobSprite {
}
