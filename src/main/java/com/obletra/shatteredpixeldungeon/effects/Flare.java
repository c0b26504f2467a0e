// Renderer-side stand-in: a flash of light rays; it holds its fields and draws nothing.
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.Visual;

public class Flare extends Visual {

    /**
     * duration and lifespan are only held here; both start at 0.
     */
    public float duration = 0;
    public float lifespan;

    public int nRays;
    public float radius;

    /**
     * The ray count and radius are stored exactly as given, with no checks.
     */
    public Flare(int nRays, float radius) {
        this.nRays = nRays;
        this.radius = radius;
    }
}
