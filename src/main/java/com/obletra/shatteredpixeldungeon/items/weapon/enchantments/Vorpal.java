/*
 * Enchantment that, on a successful roll, makes the defender bleed in proportion to the hit and
 * sprays its blood upward; the damage passes through unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

public class Vorpal extends Weapon.Enchantment {

	public static ItemSprite.Glowing RED = new ItemSprite.Glowing( 0xAA6666, 1f );

	@Override
	public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
		// The roll is 0..level+2, with negative levels counted as 0, and succeeds on 2 or more:
		// 1/3 at level 0.
		if (Random.Int( Math.max( 0, weapon.level ) + 3 ) >= 2) {
			// Bleeding is set to a quarter of the damage with integer division: 10 damage sets 2,
			// and hits under 4 set 0.
			Buff.affect( defender, Bleeding.class).set( damage/4 );
			// splash straight up (-PI/2) with a PI/6 spread
			Splash.at(defender.sprite.center(), -1.5707963f, 0.52359873f, defender.sprite.blood(), 10);
		}

		return damage;
	}

	@Override
	public ItemSprite.Glowing glowing() {
		return RED;
	}
}
