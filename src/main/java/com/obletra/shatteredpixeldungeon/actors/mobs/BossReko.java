/*
 * Reko variant that shares its sprite and is marked with the BOSS property, so code that checks
 * that property treats it as a boss.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.RekoSprite;

public class BossReko extends Reko {
    {
        spriteClass = RekoSprite.class;

        properties.add(Char.Property.BOSS);
    }

    public BossReko() {
        super();
    }
}
