/*
 * Enchantment that, on a successful roll, adds poison to the defender and splashes poison
 * particles at its cell; the damage is returned unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.PoisonParticle;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Random;

public class Venomous extends Weapon.Enchantment {

	public static ItemSprite.Glowing PURPLE = new ItemSprite.Glowing( 0x4400AA, 1f );

	@Override
	public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
		int level = Math.max( 0, weapon.level );

		// The roll is 0..level+2 and succeeds on 2 or more: 1/3 at level 0, 3/5 at level 2.
		if (Random.Int(level + 3) >= 2) {
			// Adds level/2+1 (integer division) to the poison's existing remaining amount: 1 at
			// levels 0 and 1, 3 at level 4.
			Buff.affect( defender, Poison.class ).left += (level/2)+1;
			CellEmitter.center(defender.pos).start(PoisonParticle.SPLASH, 0, 5);
		}

		return damage;
	}

	@Override
	public ItemSprite.Glowing glowing() {
		return PURPLE;
	}
}
