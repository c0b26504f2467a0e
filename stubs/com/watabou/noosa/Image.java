// Stand-in for the game engine (com.watabou): a visual showing (a frame of) a texture; the texture is only a name or handle.
package com.watabou.noosa;

public class Image extends Visual {

    public Object texture;
    public Object frame;

    public Image() {
    }

    public Image(Object texture) {
        texture(texture);
    }

    public Image(Image src) {
        copy(src);
    }

    public void texture(Object texture) {
        this.texture = texture;
    }

    public void copy(Image other) {
        texture = other.texture;
        frame = other.frame;
        width = other.width;
        height = other.height;
    }

    // Selects a frame as given by a TextureFilm (its rectangle or key).
    public void frame(Object frame) {
        this.frame = frame;
    }

    // Selects a rectangle of the texture in pixels; only the size is kept.
    public void frame(int left, int top, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
