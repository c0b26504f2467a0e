// Stand-in for the game engine (com.watabou): a particle emitter; it keeps its settings and emits nothing.
package com.watabou.noosa.particles;

import com.watabou.noosa.Group;
import com.watabou.noosa.Visual;

public class Emitter extends Group {

    public boolean on = false;
    public boolean autoKill = true;

    public float x;
    public float y;
    public float width;
    public float height;
    public Visual target;

    public Factory factory;
    public float interval;
    public int quantity;

    public void pos(float x, float y) {
        pos(x, y, 0, 0);
    }

    public void pos(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        target = null;
    }

    public void pos(Visual target) {
        this.target = target;
    }

    public void burst(Factory factory, int quantity) {
        start(factory, 0, quantity);
    }

    public void start(Factory factory, float interval, int quantity) {
        this.factory = factory;
        this.interval = interval;
        this.quantity = quantity;
        // Nothing is ever emitted here, while the engine calls factory.emit over time and switches
        // off after quantity particles.
        on = true;
    }

    public abstract static class Factory {

        public abstract void emit(Emitter emitter, int index, float x, float y);

        public boolean lightMode() {
            return false;
        }
    }
}
