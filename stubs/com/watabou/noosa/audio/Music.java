// Stand-in for the game engine (com.watabou): background music; calls are accepted and nothing is played.
package com.watabou.noosa.audio;

public enum Music {

    INSTANCE;

    public void play(String asset, boolean looping) {
    }

    public void stop() {
    }

    public void volume(float value) {
    }
}
