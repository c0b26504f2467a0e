/*
 * An empty class whose activate method ignores its target and does nothing.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

public class 草稿 {
    public void activate(int target) {
    }
}
