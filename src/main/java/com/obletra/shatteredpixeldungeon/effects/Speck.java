// Renderer-side stand-in: a small sprite effect; its factories emit nothing visible.
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.particles.Emitter;

public class Speck {

    /**
     * These constants only pick a factory, and every type gets the same one.
     */
    public static final int HEALING = 0;
    public static final int HEART = 11;
    public static final int ROCK = 12;
    public static final int SCREAM = 13;

    /**
     * A single shared factory whose emit does nothing, returned for every type.
     */
    private static final Emitter.Factory NOTHING = new Emitter.Factory() {
        @Override
        public void emit(Emitter emitter, int index, float x, float y) {
        }
    };

    public static Emitter.Factory factory(int type) {
        // The one-argument form defaults lightMode to false; the other form ignores both type and
        // lightMode.
        return factory(type, false);
    }

    public static Emitter.Factory factory(int type, boolean lightMode) {
        return NOTHING;
    }
}
