// Renderer-side stand-in: blank placeholder sprite.
package com.obletra.shatteredpixeldungeon.sprites;

/**
 * Adds nothing to MobSprite: its actions end at once, as in CharSprite.
 */
public class AltHakayosaSprite extends MobSprite {
}
