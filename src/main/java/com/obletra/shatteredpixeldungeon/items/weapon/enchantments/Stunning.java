/*
 * Weapon enchantment that, on a successful roll, weakens the defender for a random time and starts
 * a particle burst on its sprite; the hit's damage passes through unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

public class Stunning extends Weapon.Enchantment {

	public static ItemSprite.Glowing YELLOW = new ItemSprite.Glowing( 0xCCAA44, 1.00f );

	@Override
	public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
		// Negative weapon levels count as 0, so the roll bound and the duration never drop below
		// their base values.
		int level = Math.max( 0, weapon.level );

		// Random.Int(level + 16) yields 0..level+15, so level+9 of those values pass: 9/16 at
		// level 0, 14/21 at level 5.
		if (Random.Int(level + 16) >= 7) {
			// Duration is drawn from 10 to 11+level, so 10..11 at level 0.
			Buff.prolong( defender, Weakness.class, Random.Float(10, 11 + level) );
			defender.sprite.emitter().start( Speck.factory( 2, false ), 0, 12 );
		}

		return damage;
	}

	@Override
	public ItemSprite.Glowing glowing() {
		return YELLOW;
	}
}
