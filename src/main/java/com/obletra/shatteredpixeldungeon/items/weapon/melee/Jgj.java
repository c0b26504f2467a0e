/*
 * A tier-4 weapon with twice the normal attack speed and slightly raised accuracy that gives light
 * to the hero wielding it and to each target it hits. It also grants a defence bonus that scales
 * with level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Jgj extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.JGJ;

        ACC = 1.075f;
        DLY = 0.5f;
		tier = 4;
		defaultAction = AC_DROP;
	}
    @Override
    public int damageRoll( Char owner ) {
        // The wielder gains 25 turns of light only when they have none, so the buff is not renewed
        // on every roll.
        if (owner instanceof Hero && owner.buffs(Light.class).isEmpty()) {
            Buff.prolong(owner, Light.class, 25f);
        }
        return super.damageRoll(owner);
    }
	@Override
	public int defenseFactor( Char owner ) {
		// Defence is 7 at +0, rising by 3 per upgrade.
		return 7+level * 3;
	}

	@Override
	public int max(int lvl) {
		// Top damage is 26 plus 3 per level.
		return  26 + lvl * 3;
	}
	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Each hit lights the target for at least 25 turns.
		Buff.prolong(defender, Light.class, 25f);

		return super.proc(attacker, defender, damage);
	}
}
