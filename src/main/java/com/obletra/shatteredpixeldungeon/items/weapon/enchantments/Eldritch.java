/*
 * On a hit, may give the defender Terror for 5 turns, with a chance that grows with the weapon's
 * level; the damage is never changed.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

/** Terrifies the target: it flees from the attacker for 5 turns, with chance (level+1)/(level+3). */
public class Eldritch extends Weapon.Enchantment {

    private static final ItemSprite.Glowing GREY = new ItemSprite.Glowing(0x222222);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        // Uses the same roll as the other on-hit enchantments: level+1 chances in level+3, so 1/3
        // at level 0.
        if (Random.Int(Math.max(0, weapon.level) + 3) >= 2) {
            // The buff's object is set to the attacker's id, which ties the Terror to this
            // attacker.
            Buff.prolong(defender, Terror.class, 5f).object = attacker.id();
        }
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return GREY;
    }
}
