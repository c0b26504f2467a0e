// Stand-in for the game engine (com.watabou): a 2D point with float coordinates.
package com.watabou.utils;

public class PointF {

    public float x;
    public float y;

    public PointF() {
    }

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
