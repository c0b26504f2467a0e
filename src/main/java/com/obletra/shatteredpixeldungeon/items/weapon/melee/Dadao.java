/*
 * Tier-2 fast-attacking melee weapon that adds defence and applies bleeding on every hit.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Dadao extends MeleeWeapon {

    public Dadao() {
        image = ItemSpriteSheet.DADAO;

        tier = 2;
        DLY = 0.75f;

        defaultAction=AC_DROP;
    }

    @Override
    public int defenseFactor(Char owner) {
        // At level 4 this gives 7.
        return 3 + level * 1;    //3 extra defence, plus 1 per level
    }



    @Override
    public int max(int lvl) {
        // Rises 3 per level from 15: 21 at level 2.
        return  3*lvl + 15;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Bleeding is applied on every hit with no roll, before the parent proc.
        Buff.affect( defender, Bleeding.class );


        return super.proc(attacker, defender, damage);
    }
}
