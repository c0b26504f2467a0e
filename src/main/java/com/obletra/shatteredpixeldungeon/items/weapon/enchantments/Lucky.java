/*
 * On a hit, may double the damage, with a chance that grows with the weapon's level and is scaled
 * by the defender's resist value.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

/**
 * Lucky: with chance (level+1)/(level+6) the hit deals double damage; resisting chars (some
 * bosses) have the chance cut.
 */
public class Lucky extends Weapon.Enchantment {

    private static final ItemSprite.Glowing GLOW = new ItemSprite.Glowing(0x00FF00);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        // At level 0 the chance is 1/6; at level 4 it is 5/10 = 50%, each multiplied by resist. A
        // negative level counts as 0.
        if (Random.Float() < (Math.max(0, weapon.level) + 1f) / (Math.max(0, weapon.level) + 6f) * defender.resist(Lucky.class)) {
            damage *= 2;
        }
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return GLOW;
    }
}
