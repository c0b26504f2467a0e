/*
 * On a hit, may blind the defender for 3 turns, with a chance that grows with the weapon's level;
 * the damage is never changed.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

/** Blinds the target for 3 turns, with chance (level+1)/(level+3). */
public class Dazzling extends Weapon.Enchantment {

    private static final ItemSprite.Glowing YELLOW = new ItemSprite.Glowing(0xFFFF00);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        // At level 3 the roll is 0..5, and 2..5 succeed, which gives 4/6, about 67%. A negative
        // level is treated as level 0.
        if (Random.Int(Math.max(0, weapon.level) + 3) >= 2) {
            Buff.prolong(defender, Blindness.class, 3f);
        }
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return YELLOW;
    }
}
