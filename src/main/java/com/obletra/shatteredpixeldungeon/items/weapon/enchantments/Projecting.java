/*
 * Has no on-hit effect: proc returns the damage untouched, so within this code only its grey glow
 * sets it apart from an unenchanted weapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;

/**
 * Lets a thrown weapon (or the arrows of a bow carrying it) land on the chosen cell; the hit
 * itself is unchanged.
 */
public class Projecting extends Weapon.Enchantment {

    private static final ItemSprite.Glowing GREY = new ItemSprite.Glowing(0x888888);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return GREY;
    }
}
