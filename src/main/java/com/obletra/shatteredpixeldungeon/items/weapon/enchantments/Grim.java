/*
 * On a hit that would not kill, may raise the damage to the defender's full HP. The chance grows
 * with how much of HT the hit leaves missing, and is scaled by the defender's resist value.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

/**
 * Grim: a chance to slay the target outright, higher the more of its health the hit leaves
 * missing (up to a quarter at none left); resisting chars (some bosses) have it cut.
 */
public class Grim extends Weapon.Enchantment {

    private static final ItemSprite.Glowing GLOW = new ItemSprite.Glowing(0x000000);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        // Skipped when the hit already kills or HT is 0; this also keeps the division below from
        // dividing by zero.
        if (defender.HP > damage && defender.HT > 0) {
            // missing is the share of HT gone after this hit: with HP 40, HT 100 and damage 20, 20
            // is left, so missing is 0.8 and the chance is 0.8/4 = 20% times resist.
            float missing = 1f - (defender.HP - damage) / (float) defender.HT;
            if (Random.Float() < missing / 4f * defender.resist(Grim.class)) {
                // Dealing exactly the current HP takes the defender to 0.
                damage = defender.HP;
            }
        }
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return GLOW;
    }
}
