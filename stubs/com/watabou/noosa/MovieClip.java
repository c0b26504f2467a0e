// Stand-in for the game engine (com.watabou): an image that plays animations; nothing steps through frames.
package com.watabou.noosa;

public class MovieClip extends Image {

    public Animation curAnim;
    public boolean paused;
    public Listener listener;

    public void play(Animation anim) {
        play(anim, false);
    }

    public void play(Animation anim, boolean force) {
        // Here force is ignored and no frame is set, whereas the engine skips replaying the
        // current animation unless it is forced or has finished.
        curAnim = anim;
    }

    public static class Animation {

        public int fps;
        public boolean looped;
        public Object[] frames = new Object[0];

        public Animation(int fps, boolean looped) {
            this.fps = fps;
            this.looped = looped;
        }

        // Keeps the frame keys: the film has no frames to give here.
        public Animation frames(TextureFilm film, Object... frames) {
            this.frames = frames;
            return this;
        }
    }

    public interface Listener {
        void onComplete(Animation anim);
    }
}
