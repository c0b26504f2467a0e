package com.obletra.shatteredpixeldungeon.sprites;

/** Renderer-side stand-in: the sprite of a mob. */
public class MobSprite extends CharSprite {
}
