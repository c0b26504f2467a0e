// Stand-in for the game engine (com.watabou): sound effects; calls are accepted and nothing is played.
package com.watabou.noosa.audio;

public enum Sample {

    INSTANCE;

    public void load(String... assets) {
    }

    public void play(String asset) {
        play(asset, 1f);
    }

    public void play(String asset, float volume) {
        play(asset, volume, volume, 1f);
    }

    public void play(String asset, float leftVolume, float rightVolume, float pitch) {
    }
}
