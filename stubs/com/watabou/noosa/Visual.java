// Stand-in for the game engine (com.watabou): a gizmo with position, size, motion and colour; nothing is drawn.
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

    // Colour multipliers (m) and additions (a) for red, green, blue and alpha.
    public float rm = 1, gm = 1, bm = 1, am = 1;
    public float ra, ga, ba, aa;

    public Visual() {
    }

    public Visual(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    // Moves by speed and turns by angularSpeed over Game.elapsed; speed grows by acc.
    @Override
    public void update() {
        float dt = Game.elapsed;
        speed.x += acc.x * dt;
        speed.y += acc.y * dt;
        x += speed.x * dt;
        y += speed.y * dt;
        angle += angularSpeed * dt;
    }

    public float width() {
        return width * scale.x;
    }

    public float height() {
        return height * scale.y;
    }

    public PointF center() {
        return new PointF(x + width() / 2, y + height() / 2);
    }

    public PointF point() {
        return new PointF(x, y);
    }

    public PointF point(PointF p) {
        x = p.x;
        y = p.y;
        return p;
    }

    public float alpha() {
        return am + aa;
    }

    public void alpha(float value) {
        am = value;
        aa = 0;
    }

    public void invert() {
        rm = gm = bm = -1f;
        ra = ga = ba = 1f;
    }

    // 0 is black, 0.5 unchanged, 1 white.
    public void lightness(float value) {
        if (value < 0.5f) {
            rm = gm = bm = value * 2f;
            ra = ga = ba = 0;
        } else {
            rm = gm = bm = 2f - value * 2f;
            ra = ga = ba = value * 2f - 1f;
        }
    }

    // Multiplies by the colour (0xRRGGBB).
    public void hardlight(int color) {
        hardlight(red(color), green(color), blue(color));
    }

    public void hardlight(float r, float g, float b) {
        ra = ga = ba = 0;
        rm = r;
        gm = g;
        bm = b;
    }

    // Mixes the colour (0xRRGGBB) in at the given strength (0..1).
    public void tint(int color, float strength) {
        tint(red(color), green(color), blue(color), strength);
    }

    // Mixes the colour in at the strength given by its alpha byte (0xAARRGGBB).
    public void tint(int argb) {
        tint(argb, ((argb >>> 24) & 0xFF) / 255f);
    }

    public void tint(float r, float g, float b, float strength) {
        rm = gm = bm = 1f - strength;
        ra = r * strength;
        ga = g * strength;
        ba = b * strength;
    }

    // Replaces the colour with a flat one (0xRRGGBB).
    public void color(int color) {
        color(red(color), green(color), blue(color));
    }

    public void color(float r, float g, float b) {
        rm = gm = bm = 0;
        ra = r;
        ga = g;
        ba = b;
    }

    public void resetColor() {
        rm = gm = bm = am = 1;
        ra = ga = ba = aa = 0;
    }

    private static float red(int color) {
        return ((color >> 16) & 0xFF) / 255f;
    }

    private static float green(int color) {
        return ((color >> 8) & 0xFF) / 255f;
    }

    private static float blue(int color) {
        return (color & 0xFF) / 255f;
    }
}
