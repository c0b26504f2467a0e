// Renderer-side stand-in: a particle kind; its factory emits nothing visible.
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;

public class FlameParticle {

    /**
     * The shared factory does nothing in emit, whatever emitter, index or coordinates it is given.
     */
    public static final Emitter.Factory FACTORY = new Emitter.Factory() {
        @Override
        public void emit(Emitter emitter, int index, float x, float y) {
        }
    };
}
