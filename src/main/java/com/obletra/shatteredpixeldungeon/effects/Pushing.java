// Renderer-side stand-in: a char pushed from one cell to another; nothing is shown, the callback runs at once.
package com.obletra.shatteredpixeldungeon.effects;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Callback;

public class Pushing extends Actor {

    public Char ch;
    public int from;
    public int to;

    public Pushing(Char ch, int from, int to) {
        // Delegates to the four-argument constructor with no callback.
        this(ch, from, to, null);
    }

    public Pushing(Char ch, int from, int to, Callback callback) {
        this.ch = ch;
        this.from = from;
        this.to = to;
        // The callback runs during construction, before the caller can queue this actor, so code
        // that follows sees the push as already done.
        if (callback != null) callback.call();
    }

    @Override
    protected boolean act() {
        // If the actor is queued, its first act removes it and returns true, so it takes no turn
        // of its own.
        Actor.remove(this);
        return true;
    }
}
