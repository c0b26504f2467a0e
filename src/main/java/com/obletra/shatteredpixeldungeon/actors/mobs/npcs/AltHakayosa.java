/*
 * A hakayosa variant whose only change is drawing with AltHakayosaSprite.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.sprites.AltHakayosaSprite;

public class AltHakayosa extends hakayosa{
    {
        spriteClass = AltHakayosaSprite.class;
    }

    public AltHakayosa() {}

}
