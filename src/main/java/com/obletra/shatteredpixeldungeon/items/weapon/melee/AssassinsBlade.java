/*
 * Tier-5 melee weapon whose hits can inflict Doom on the defender and log a message, and which
 * adds a shadow effect above level 2. The normal melee proc runs afterwards. The weapon also hides
 * the "RF" action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class AssassinsBlade extends MeleeWeapon {

	public AssassinsBlade() {
		image = ItemSpriteSheet.ASSASSINS_BLADE;

		tier = 5;
		defaultAction=AC_DROP;
		bones=false;
	}

	@Override
	public ArrayList<String> actions( Hero hero) {

		ArrayList<String> actions = super.actions( hero );

		// Drops the "RF" entry from the actions the parent offers for this weapon.
		actions.remove( "RF");

		return actions;
	}



	@Override
	public int max(int lvl) {
		// Rises 3 per level from 38: 38 at level 0, 47 at level 3.
		return  3*lvl + 38;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Purely visual, and only for weapons above level 2.
		if (level>2) defender.sprite.emitter().start( ShadowParticle.UP, 0, 50 );
		// Random.Int(5) gives 0..4, so Doom lands on one hit in five on average, before super.proc
		// runs.
		if(Random.Int(5)==0){
			Buff.affect(defender, Doom.class);
			GLog.n(Messages.get(this, "诅咒"));
		}

		return super.proc(attacker, defender, damage);
	}

}
