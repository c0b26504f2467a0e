// Stand-in for the game engine (com.watabou): the main camera; screen shake is only recorded.
package com.watabou.noosa;

public class Camera {

    public static Camera main = new Camera();

    public float shakeMagX;
    public float shakeMagY;
    public float shakeTime;
    public float shakeDuration;

    public void shake(float magnitude, float duration) {
        shakeMagX = magnitude;
        shakeMagY = magnitude;
        shakeTime = duration;
        shakeDuration = duration;
    }
}
