/*
 * Enchantment that heals the attacker by a random share of the damage, capped at its missing
 * health. It shows a healing effect and the amount above the attacker, and returns the damage
 * unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

public class Vampiric extends Weapon.Enchantment {

	public static ItemSprite.Glowing RED = new ItemSprite.Glowing( 0x660022, 1f );

	@Override
	public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
		int level = Math.max( 0, weapon.level );

		// The upper bound is round((level+8)/(level+50) * damage). At level 0 with 10 damage,
		// 8/50*10 = 1.6 rounds to 2, so the heal is 0..2. It is then clipped to HT-HP, so HP never
		// exceeds HT.
		int healed = Math.min( Random.IntRange( 0, Math.round((level + 8f)/(level + 50f) * damage) ), attacker.HT - attacker.HP );
		// A roll of 0, or an attacker already at full health, skips the healing and the visuals
		// entirely.
		if (healed > 0) {

			attacker.HP += healed;
			attacker.sprite.emitter().start( Speck.factory( Speck.HEALING, false ), 0.4f, 1 );
			attacker.sprite.showStatus( CharSprite.NEUTRAL, Integer.toString( healed ) );
		}

		return damage;
	}

	@Override
	public ItemSprite.Glowing glowing() {
		return RED;
	}
}
