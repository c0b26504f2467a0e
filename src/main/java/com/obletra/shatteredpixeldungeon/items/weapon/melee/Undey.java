/*
 * Defines a very fast tier-2 melee weapon that also adds defense scaled by the item's own level
 * and makes each hit apply Bleeding.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Undey extends MeleeWeapon{
    {
        image = ItemSpriteSheet.MFCM;

        this.tier = 2;
        this.DLY = 0.40039062f;
        this.defaultAction = AC_DROP;
    }
    @Override
    public int defenseFactor(Char owner) {
        // This reads the item's level field rather than anything from owner; level 0 gives 7 and
        // level 2 gives 13.
        return (3)*level + 7;
    }
    @Override
    public int max(int lvl) {
        return (3)*lvl + 12;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);
    }
}
