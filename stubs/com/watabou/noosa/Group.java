// Stand-in for the game engine (com.watabou): a gizmo that holds and updates other gizmos.
package com.watabou.noosa;

import java.util.ArrayList;

public class Group extends Gizmo {

    public ArrayList<Gizmo> members = new ArrayList<>();

    @Override
    public void update() {
        for (Gizmo g : new ArrayList<>(members)) {
            if (g != null && g.exists && g.active) {
                g.update();
            }
        }
    }

    @Override
    public void destroy() {
        for (Gizmo g : new ArrayList<>(members)) {
            if (g != null) {
                g.destroy();
            }
        }
        members.clear();
        super.destroy();
    }

    // Adds on top (moving it from its old parent) and returns it.
    public <T extends Gizmo> T add(T g) {
        if (g.parent == this) {
            return g;
        }
        if (g.parent != null) {
            g.parent.remove(g);
        }
        members.add(g);
        g.parent = this;
        return g;
    }

    public <T extends Gizmo> T addToFront(T g) {
        if (g.parent == this) {
            members.remove(g);
            members.add(g);
            return g;
        }
        return add(g);
    }

    public <T extends Gizmo> T addToBack(T g) {
        if (g.parent != null) {
            g.parent.remove(g);
        }
        members.add(0, g);
        g.parent = this;
        return g;
    }

    public <T extends Gizmo> T remove(T g) {
        if (members.remove(g)) {
            g.parent = null;
            return g;
        }
        return null;
    }

    public <T extends Gizmo> T erase(T g) {
        return remove(g);
    }

    public void clear() {
        for (Gizmo g : members) {
            if (g != null) {
                g.parent = null;
            }
        }
        members.clear();
    }
}
