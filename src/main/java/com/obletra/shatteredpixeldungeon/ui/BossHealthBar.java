// Renderer-side stand-in: the boss health bar only holds the boss it shows.
package com.obletra.shatteredpixeldungeon.ui;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

public class BossHealthBar {

    /**
     * Being static, it holds one boss at a time; assigning another replaces it, and null clears
     * it.
     */
    public static Mob boss;

    public static void assignBoss(Mob boss) {
        BossHealthBar.boss = boss;
    }
}
