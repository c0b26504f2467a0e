/*
 * A hakayosa subclass whose only change is the _500 sprite class.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

public class _500 extends hakayosa {

    {

        spriteClass = com.obletra.shatteredpixeldungeon.sprites._500.class;

    }
}
