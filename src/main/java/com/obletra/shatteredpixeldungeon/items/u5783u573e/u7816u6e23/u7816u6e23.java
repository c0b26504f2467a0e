/*
 * The base rubble item. Its default TACK action removes this item from the backpack, drops a new
 * u6253u78e8u7816 through doDrop and plays a burning sound, at no turn cost. Subclasses replace
 * the default with their own TICK action. Each subclass still calls this execute first, so
 * choosing TACK on any of them runs this same conversion.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u7816u6e23;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.gift.u5783u573e;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.u6253u78e8u7816;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7816u6e23 extends u5783u573e {

	{
		image = ItemSpriteSheet.DG47;

		// Subclass initializers run after this one, so their TICK default replaces this value.
		defaultAction = TACK;

	}

	private static final String TACK		= "TACK";

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero);
		actions.add( TACK );
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute( hero,action );
		if(action.equals( TACK )) {
			// Zero time makes this conversion free, unlike the subclasses' TICK actions, which
			// spend 3 or 3.5 turns.
			hero.spend(0);
			hero.ready = false;
			hero.sprite.showStatus( 0xffffff, Messages.get(this,"提示"));
			hero.sprite.operate( hero.pos );
			detach(hero.belongings.backpack );
			new u6253u78e8u7816().doDrop( Dungeon.hero);
			Sample.INSTANCE.play( "snd_burning.mp3", 1 );
		}
	}
}
