/*
 * A hakayosa subclass whose only change is the hayodojo sprite class.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

public class hayodojo extends hakayosa {

    {

        spriteClass = com.obletra.shatteredpixeldungeon.sprites.hayodojo.class;

    }

}
