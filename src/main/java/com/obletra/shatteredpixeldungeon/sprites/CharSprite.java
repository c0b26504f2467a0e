/*
 * Ties a char to a sprite that draws nothing. link() sets the references both ways. Each action
 * method (move, attack, operate, zap) plays its animation and then calls onComplete itself, which
 * forwards to the char's completion hook. So onAttackComplete, onOperateComplete or
 * onMotionComplete runs before the sprite method returns, and the callback variants run their
 * callback only after that. Status texts and alerts go to the game log.
 */
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.MovieClip;
import com.watabou.noosa.particles.Emitter;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;

/**
 * Renderer-side stand-in: a char's sprite keeps its char and prints the statuses shown over it.
 * Nothing is drawn, so each animation ends at once and its callback runs straight away.
 */
public class CharSprite extends MovieClip implements MovieClip.Listener {

    public static final int DEFAULT = 0xFFFFFF;
    public static final int POSITIVE = 0x00FF00;
    public static final int NEGATIVE = 0xFF0000;
    public static final int WARNING = 0xFF8800;
    public static final int NEUTRAL = 0xFFFF00;
    public static final int WHITE = 0xFFFFFF;

    protected Animation idle = new Animation(1, true);
    protected Animation run = new Animation(1, true);
    protected Animation attack = new Animation(1, false);
    protected Animation operate = new Animation(1, false);
    protected Animation zap = new Animation(1, false);
    protected Animation die = new Animation(1, false);

    public Char ch;

    public CharSprite() {
        super();
        // Registering itself as the MovieClip listener makes onComplete the single hook for
        // finished animations.
        listener = this;
    }

    public void link(Char ch) {
        this.ch = ch;
        ch.sprite = this;
        //effects are added beside the sprite, in its parent group
        if (parent == null) new com.watabou.noosa.Group().add(this);
        place(ch.pos);
    }

    public void place(int cell) {
    }

    public PointF center() {
        return new PointF(x + width / 2, y + height / 2);
    }

    public void showStatus(int color, String text, Object... args) {
        if (args.length > 0) {
            text = String.format(text, args);
        }
        // Prints as "  [name@pos] text", and a sprite with no char shows "?" and -1; text is
        // formatted only when arguments are given, so without them a literal % is printed as is.
        GLog.i("  [%s@%d] %s", ch == null ? "?" : ch.name(), ch == null ? -1 : ch.pos, text);
    }

    public void idle() {
        play(idle);
    }

    public void move(int from, int to) {
        turnTo(from, to);
        play(run);
        onComplete(run);
    }

    public void attack(int cell) {
        turnTo(ch.pos, cell);
        play(attack);
        onComplete(attack);
    }

    public void attack(int cell, Callback callback) {
        attack(cell);
        // The callback runs after onAttackComplete has already fired inside attack(cell).
        callback.call();
    }

    public void operate(int cell) {
        turnTo(ch.pos, cell);
        play(operate);
        onComplete(operate);
    }

    public void operate(int cell, Callback callback) {
        operate(cell);
        callback.call();
    }

    public void zap(int cell) {
        turnTo(ch.pos, cell);
        play(zap);
        // No branch of onComplete here handles zap, so a zap only has an effect in subclasses that
        // override onComplete.
        onComplete(zap);
    }

    public void zap(int cell, Callback callback) {
        zap(cell);
        callback.call();
    }

    public void turnTo(int from, int to) {
    }

    public void jump(int from, int to, Callback callback) {
        // Nothing moves; the callback runs at once, and updating ch's position is left to the
        // caller.
        callback.call();
    }

    public void die() {
        showStatus(NEGATIVE, "dies");
        // Unlike the other actions, die does not call onComplete, so no completion hook fires.
        play(die);
    }

    public Emitter emitter() {
        return new Emitter();
    }

    public Emitter centerEmitter() {
        return new Emitter();
    }

    public void burst(final int color, int n) {
    }

    public int blood() {
        return 0xFFBB0000;
    }

    public void flash() {
    }

    public void showAlert() {
        showStatus(WARNING, "!");
    }

    public void showLost() {
        showStatus(NEUTRAL, "?");
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public void onComplete(Animation anim) {
        // A sprite not yet linked ignores completions; idle, zap and die fall through here without
        // a hook.
        if (ch == null) return;
        if (anim == attack) {
            ch.onAttackComplete();
        } else if (anim == operate) {
            ch.onOperateComplete();
        } else if (anim == run) {
            ch.onMotionComplete();
        }
    }
}
