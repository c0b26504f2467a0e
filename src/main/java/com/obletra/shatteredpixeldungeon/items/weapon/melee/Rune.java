/*
 * Tier 4 weapon, kept out of bones and slightly faster than base speed, whose defence and max
 * damage share the formula 8*level + 19.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Rune extends MeleeWeapon {
    {
        image = ItemSpriteSheet.RUNE;
        tier = 4;
        DLY = 0.8125F;
        defaultAction =AC_DROP;
        bones = false;
    }
    @Override
    public int defenseFactor( Char owner ) {
        return level*8+19;
    }
    @Override
    public int max(int lvl) {
        return  lvl*8 + 19;
    }

}
