// Renderer-side stand-in: a splash of coloured drops on a cell; nothing is drawn.
package com.obletra.shatteredpixeldungeon.effects;

public class Splash {

    /**
     * Both overloads ignore their arguments and return at once, so a call has no effect.
     */
    public static void at(int cell, int color, int n) {
    }

    public static void at(com.watabou.utils.PointF p, float dir, float cone, int color, int n) {
    }
}
