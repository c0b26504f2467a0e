/*
 * Item sprites here take drops and placements without drawing anything; Glowing splits a 0xRRGGBB
 * colour into red, green and blue fractions and keeps a pulse period.
 */
package com.obletra.shatteredpixeldungeon.sprites;

import com.watabou.noosa.MovieClip;

/** Renderer-side stand-in: the sprite of an item or heap; nothing is drawn. */
public class ItemSprite extends MovieClip {

    public ItemSprite() {
        super();
    }

    public void drop() {
    }

    public void drop(int from) {
    }

    public void place(int p) {
    }

    /** A pulsing colour over an item, e.g. for an enchantment. */
    public static class Glowing {

        public int color;
        public float red;
        public float green;
        public float blue;
        public float period;

        public Glowing(int color) {
            this(color, 1f);
        }

        public Glowing(int color, float period) {
            this.color = color;
            // For example, 0x88CCFF gives red 136/255 ≈ 0.53, green 0.8 and blue 1.0; the
            // one-argument constructor uses a period of 1.
            red = (color >> 16) / 255f;
            green = ((color >> 8) & 0xFF) / 255f;
            blue = (color & 0xFF) / 255f;
            this.period = period;
        }
    }
}
