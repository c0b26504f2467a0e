// Renderer-side stand-in: an emitter placed on a cell; nothing is drawn.
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.particles.Emitter;

public class CellEmitter {

    /**
     * Each call returns a new Emitter and ignores the cell; get, center and bottom behave the
     * same.
     */
    public static Emitter get(int cell) {
        return new Emitter();
    }

    public static Emitter center(int cell) {
        return new Emitter();
    }

    public static Emitter bottom(int cell) {
        return new Emitter();
    }
}
