// Stand-in for the game engine (com.watabou): a node of the scene tree; it holds its flags and parent.
package com.watabou.noosa;

public class Gizmo {

    public boolean exists = true;
    public boolean alive = true;
    public boolean active = true;
    public boolean visible = true;

    public Group parent;

    public void destroy() {
        parent = null;
    }

    public void kill() {
        alive = false;
        exists = false;
    }

    // Kills this gizmo and takes it out of its parent.
    public void killAndErase() {
        kill();
        if (parent != null) {
            parent.erase(this);
        }
    }
}
