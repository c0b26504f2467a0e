/*
 * On a hit, sets the defender burning with a chance that grows with the weapon's level; the damage
 * is never changed.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

/** Sets the target on fire, with chance (level+1)/(level+3). */
public class Blazing extends Weapon.Enchantment {

    private static final ItemSprite.Glowing ORANGE = new ItemSprite.Glowing(0xFF4400);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        // Int(level+3) returns 0..level+2, and values of 2 and above succeed, which is level+1
        // chances out of level+3. That gives 1/3 at level 0 and 3/5 at level 2; a negative level
        // counts as 0.
        if (Random.Int(Math.max(0, weapon.level) + 3) >= 2) {
            Buff.affect(defender, Burning.class);
        }
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return ORANGE;
    }
}
