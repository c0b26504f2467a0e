// Stand-in for the game engine (com.watabou): a visual showing a texture; the texture is only a name or handle.
package com.watabou.noosa;

public class Image extends Visual {

    public Object texture;

    /**
     * This stub only stores the argument, whereas the engine turns it into a loaded texture and
     * sets the frame to the whole of it.
     */
    public void texture(Object texture) {
        this.texture = texture;
    }
}
