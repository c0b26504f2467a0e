// Renderer-side stand-in: Xnine's sprite; its zap ends at once in the death gaze.
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.actors.mobs.Xnine;

public class XnineSprite extends MobSprite {

    public Animation charging = new Animation(1, true);

    @Override
    public void onComplete(Animation anim) {
        super.onComplete(anim);
        // CharSprite.zap calls onComplete(zap) directly, so the gaze, ch.next() and the return to
        // idle all happen within the zap call itself.
        if (anim == zap && ch instanceof Xnine) {
            ((Xnine) ch).deathGaze();
            ch.next();
            idle();
        }
    }
}
