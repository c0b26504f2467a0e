/*
 * Every window prints as its class's simple name unless a subclass overrides text().
 */
package com.obletra.shatteredpixeldungeon.ui;

import com.watabou.noosa.Group;

/** Renderer-side stand-in: a window is its text, which GameScene.show prints. */
public class Window extends Group {

    public String text() {
        return getClass().getSimpleName();
    }

}
