/*
 * Defines a tier-1 melee weapon that adds level-scaled defense and cripples each target for 5
 * turns on hit, before the parent's proc runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Unknown extends MeleeWeapon{
    {
        image = ItemSpriteSheet.WBUK;
        this.tier = 1;
        this.DLY = 0.6875f;
        this.defaultAction = AC_DROP;
    }

    @Override
    public int defenseFactor(Char owner) {
        // This reads the item's level field, not anything from owner: level 0 gives 1 and level 3
        // gives 10.
        return (3)*level + 1;
    }
    @Override
    public int max(int lvl) {
        return (3)*lvl + 10;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Cripple.class, 5);
        return super.proc(attacker, defender, damage);
    }

}
