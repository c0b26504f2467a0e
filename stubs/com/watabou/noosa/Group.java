// Stand-in for the game engine (com.watabou): a gizmo that holds other gizmos.
package com.watabou.noosa;

import java.util.ArrayList;

public class Group extends Gizmo {

    public ArrayList<Gizmo> members = new ArrayList<>();

    public <T extends Gizmo> T add(T g) {
        if (g.parent != null && g.parent != this) {
            g.parent.remove(g);
        }
        if (g.parent != this) {
            members.add(g);
            g.parent = this;
        }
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
        // Unlike the engine's Group, which leaves a null in the erased member's slot of members,
        // erase here drops the slot entirely because it just calls remove.
        for (Gizmo g : members) {
            g.parent = null;
        }
        members.clear();
    }
}
