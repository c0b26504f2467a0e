// Stand-in for the game engine (com.watabou): cuts a texture into frames; here it has no frames to give.
package com.watabou.noosa;

public class TextureFilm {

    public TextureFilm(Object texture, int width, int height) {
    }

    public TextureFilm(TextureFilm atlas, Object key, int width, int height) {
    }

    // No real frames exist here.
    public Object get(Object id) {
        return null;
    }
}
