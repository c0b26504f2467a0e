// Stand-in for the game engine (com.watabou): an image that steps through animation frames over Game.elapsed.
package com.watabou.noosa;

public class MovieClip extends Image {

    public Animation curAnim;
    public int curFrame;
    public float frameTimer;
    public boolean finished;
    public boolean paused;

    public Listener listener;

    public MovieClip() {
    }

    public MovieClip(Object texture) {
        super(texture);
    }

    @Override
    public void update() {
        super.update();
        if (!paused) {
            updateAnimation();
        }
    }

    protected void updateAnimation() {
        if (curAnim == null || curAnim.delay <= 0 || curAnim.frames.length == 0
                || (finished && !curAnim.looped)) {
            return;
        }
        frameTimer += Game.elapsed;
        while (frameTimer > curAnim.delay) {
            frameTimer -= curAnim.delay;
            if (curFrame >= curAnim.frames.length - 1) {
                Animation ended = curAnim;
                finished = true;
                if (ended.looped) {
                    curFrame = 0;
                }
                if (listener != null) {
                    listener.onComplete(ended);
                }
                if (curAnim != ended || !ended.looped) {
                    break;
                }
            } else {
                curFrame++;
            }
            frame(curAnim.frames[curFrame]);
        }
    }

    public void play(Animation anim) {
        play(anim, false);
    }

    // Starts anim from its first frame; an animation already playing (and not finished, unless
    // looped) keeps going unless force is set.
    public void play(Animation anim, boolean force) {
        if (!force && curAnim != null && curAnim == anim && (curAnim.looped || !finished)) {
            return;
        }
        curAnim = anim;
        curFrame = 0;
        finished = false;
        frameTimer = 0;
        if (anim != null && anim.frames.length > 0) {
            frame(anim.frames[0]);
        }
    }

    public static class Animation {

        public int fps;
        public float delay;
        public boolean looped;
        // What the film gave for each frame key, or the key itself when the film gave nothing.
        public Object[] frames = new Object[0];

        public Animation(int fps, boolean looped) {
            this.fps = fps;
            this.delay = fps > 0 ? 1f / fps : 0f;
            this.looped = looped;
        }

        public Animation frames(TextureFilm film, Object... frames) {
            this.frames = new Object[frames.length];
            for (int i = 0; i < frames.length; i++) {
                Object frame = film == null ? null : film.get(frames[i]);
                this.frames[i] = frame != null ? frame : frames[i];
            }
            return this;
        }

        @Override
        public Animation clone() {
            Animation copy = new Animation(fps, looped);
            copy.delay = delay;
            copy.frames = frames.clone();
            return copy;
        }
    }

    public interface Listener {
        void onComplete(Animation anim);
    }
}
