// Renderer-side stand-in: a particle kind; its factories emit nothing visible.
package com.obletra.shatteredpixeldungeon.effects.particles;

import com.watabou.noosa.particles.Emitter;

public class PoisonParticle {

    /**
     * SPLASH is one static factory with an empty emit, so emitters using it stay blank.
     */
    public static final Emitter.Factory SPLASH = new Emitter.Factory() {
        @Override
        public void emit(Emitter emitter, int index, float x, float y) {
        }
    };
}
