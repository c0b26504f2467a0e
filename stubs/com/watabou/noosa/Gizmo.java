// Stand-in for the game engine (com.watabou): base of everything in the scene tree.
package com.watabou.noosa;

public class Gizmo {

    public boolean exists = true;
    public boolean alive = true;
    public boolean active = true;
    public boolean visible = true;

    public Group parent;

    public void update() {
    }

    public void destroy() {
        parent = null;
    }

    public void kill() {
        alive = false;
        exists = false;
    }

    public void revive() {
        alive = true;
        exists = true;
    }

    // Kills this gizmo and takes it out of its parent.
    public void killAndErase() {
        kill();
        if (parent != null) {
            parent.erase(this);
        }
    }

    // Takes this gizmo out of its parent.
    public void remove() {
        if (parent != null) {
            parent.remove(this);
        }
    }
}
