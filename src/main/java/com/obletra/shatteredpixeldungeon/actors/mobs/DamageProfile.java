/*
 * Standalone pair of rolls through Random.NormalIntRange: 26–32 damage and 0–15 damage reduction.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.watabou.utils.Random;

public class DamageProfile {

	public int damageRoll() {
		return Random.NormalIntRange( 26, 32 );
	}

	public int drRoll() {
		return Random.NormalIntRange(0, 15);
	}
}
