// Stand-in for the game engine (com.watabou): the running game; here only error logging.
package com.watabou.noosa;

public class Game {

    // Null until something creates the game; callers check before use.
    public static Game instance;

    public void logException(Throwable t) {
        t.printStackTrace();
    }
}
