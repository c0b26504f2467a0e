// Stand-in for the game engine (com.watabou): a gizmo with a position, size and motion; nothing is drawn.
package com.watabou.noosa;

import com.watabou.utils.PointF;

public class Visual extends Gizmo {

    public float x;
    public float y;
    public float width;
    public float height;

    public PointF scale = new PointF(1, 1);
    public PointF origin = new PointF();
    public PointF speed = new PointF();
    public PointF acc = new PointF();

    public float angle;
    public float angularSpeed;

    public PointF center() {
        // This ignores scale; the engine's center uses the scaled width and height.
        return new PointF(x + width / 2, y + height / 2);
    }
}
