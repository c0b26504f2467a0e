// Stand-in for the game engine (com.watabou): the main camera; a screen shake is only recorded.
package com.watabou.noosa;

public class Camera {

    public static Camera main = new Camera();

    public float shakeMagX;
    public float shakeMagY;
    public float shakeTime;
    public float shakeDuration;
}
