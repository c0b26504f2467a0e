// Stand-in for the game engine (com.watabou): an action to run later, e.g. when an animation ends.
package com.watabou.utils;

public interface Callback {
    void call();
}
