/*
 * Defines a tier-4 melee weapon with 20% extra accuracy and reach 2 that applies Bleeding to every
 * target it hits, then defers to MeleeWeapon.proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Test extends MeleeWeapon {
    public Test(){
        this.image = ItemSpriteSheet.TEST;
        this.tier = 4;
        this.ACC = 1.2f;
        this.RCH=2;
        this.DLY = 1.5f;
        this.defaultAction = AC_DROP;
    }

    @Override
    public int max(int lvl) {
        // The ceiling starts at 47 and rises by 7 per level, so level 3 gives 68.
        return (7)*lvl + 47;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
}
