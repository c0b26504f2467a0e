// Stand-in for the game engine (com.watabou): the running game; here only frame time, screen size and error logging.
package com.watabou.noosa;

public class Game {

    // Null until something creates the game; callers check before use.
    public static Game instance;

    // Seconds covered by the current frame.
    public static float elapsed = 0f;

    public static int width;
    public static int height;

    public void logException(Throwable t) {
        t.printStackTrace();
    }
}
