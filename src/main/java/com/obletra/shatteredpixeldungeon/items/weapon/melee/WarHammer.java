/*
 * Defines a tier-5 melee weapon with reach 3 whose hits apply Bleeding and extend Cripple for 3
 * turns, then pass the damage on to MeleeWeapon.proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WarHammer extends MeleeWeapon {

    {
        image = ItemSpriteSheet.WAR_HAMMER;

        this.tier = 5;
        this.ACC = 1.2f; //20% boost to accuracy
        this.RCH=3;
        this.DLY = 1.25f;
        this.defaultAction = AC_DROP;
    }

    @Override
    public int max(int lvl) {
        // The ceiling starts at 53 and climbs 5 per level, so level 2 reaches 63.
        return (5)*lvl + 53;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        // Bleeding is applied first and Cripple second; both run on every hit.
        Buff.prolong(defender, Cripple.class, 3);
        return super.proc(attacker, defender, damage);
    }
}
