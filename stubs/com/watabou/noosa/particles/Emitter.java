// Stand-in for the game engine (com.watabou): emits particles from a factory over Game.elapsed; nothing is drawn.
package com.watabou.noosa.particles;

import com.watabou.noosa.Game;
import com.watabou.noosa.Group;
import com.watabou.noosa.Visual;
import com.watabou.utils.Random;

public class Emitter extends Group {

    // Emitting now.
    public boolean on = false;
    // Kill this emitter once it has been started, has stopped and its particles are gone.
    public boolean autoKill = true;

    public float x;
    public float y;
    public float width;
    public float height;
    // When set, particles come from this visual's area instead of x, y, width, height.
    public Visual target;

    public Factory factory;
    public float interval;
    public int quantity;
    public int count;
    public float time;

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

    // All quantity particles at once.
    public void burst(Factory factory, int quantity) {
        start(factory, 0, quantity);
    }

    // One particle every interval seconds until stopped.
    public void pour(Factory factory, float interval) {
        start(factory, interval, 0);
    }

    // One particle every interval seconds, quantity in all (0 means no end).
    public void start(Factory factory, float interval, int quantity) {
        this.factory = factory;
        this.interval = interval;
        this.quantity = quantity;
        count = 0;
        time = Random.Float(interval);
        on = true;
    }

    @Override
    public void update() {
        if (on) {
            if (interval <= 0) {
                while (count < quantity) {
                    emit(count++);
                }
                on = false;
            } else {
                time += Game.elapsed;
                while (on && time > interval) {
                    time -= interval;
                    emit(count++);
                    if (quantity > 0 && count >= quantity) {
                        on = false;
                    }
                }
            }
        } else if (autoKill && factory != null && alive && countLiving() == 0) {
            kill();
        }
        super.update();
    }

    protected void emit(int index) {
        if (factory == null) {
            return;
        }
        if (target == null) {
            factory.emit(this, index, x + Random.Float(width), y + Random.Float(height));
        } else {
            factory.emit(this, index, target.x + Random.Float(target.width),
                    target.y + Random.Float(target.height));
        }
    }

    private int countLiving() {
        int living = 0;
        for (int i = 0; i < members.size(); i++) {
            if (members.get(i) != null && members.get(i).alive) {
                living++;
            }
        }
        return living;
    }

    public abstract static class Factory {

        public abstract void emit(Emitter emitter, int index, float x, float y);

        public boolean lightMode() {
            return false;
        }
    }
}
