/*
 * Tier-4 melee weapon with a fixed strength requirement of 13 and a red glow. Every hit applies
 * corrosion scaled by the current dungeon depth, with weaker settings against bosses and
 * minibosses.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corrosion;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Blood extends MeleeWeapon {

    public Blood() {
        image = ItemSpriteSheet.XD;

        tier = 4;

        defaultAction=AC_DROP;
        bones=false;

    }

    @Override
    public int STRReq(int lvl) {
        return 13;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        // Builds a new Glowing object on every call.
        return new ItemSprite.Glowing( 0x660022, 3f );
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Bosses and minibosses get set(2f, depth/5); others get set(3f, depth/3). With integer
        // division, depth 12 gives 2 against 4, and below depth 5 the boss value is 0.
        if (defender.properties().contains(Char.Property.BOSS)||defender.properties.contains(Char.Property.MINIBOSS)){
            Buff.affect(defender, Corrosion.class).set(2f, Dungeon.depth/5);
        }else {
            Buff.affect(defender, Corrosion.class).set(3f, Dungeon.depth/3);
        }
        return super.proc(attacker, defender, damage);
    }
}
