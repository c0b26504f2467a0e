// Stand-in for the game engine (com.watabou): a 2D point or vector with float coordinates.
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

    public PointF(PointF other) {
        this.x = other.x;
        this.y = other.y;
    }

    public PointF set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public PointF set(PointF other) {
        return set(other.x, other.y);
    }

    public PointF offset(float dx, float dy) {
        x += dx;
        y += dy;
        return this;
    }

    public PointF offset(PointF d) {
        return offset(d.x, d.y);
    }

    public PointF scale(float f) {
        x *= f;
        y *= f;
        return this;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    // Sets this point from an angle (radians) and a length.
    public PointF polar(float angle, float length) {
        x = (float) Math.cos(angle) * length;
        y = (float) Math.sin(angle) * length;
        return this;
    }

    // Angle in radians of the line from start to end.
    public static float angle(PointF start, PointF end) {
        return (float) Math.atan2(end.y - start.y, end.x - start.x);
    }

    public static float distance(PointF a, PointF b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
