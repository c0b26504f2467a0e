// Renderer-side stand-in: a blank placeholder whose zap ends at once in MageGuard's onZapComplete().
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.actors.mobs.MageGuard;

public class MageGuardSprite extends MobSprite {

    @Override
    public void zap(int cell) {
        // After the base zap runs, ch is cast to MageGuard, so this sprite must only be linked to
        // a MageGuard.
        super.zap(cell);
        ((MageGuard) ch).onZapComplete();
    }
}
