/*
 * A tier-5 reach-3 weapon with low accuracy and a strength requirement that starts at 18. Damage
 * rolls by a hero grant the wielder mind vision when they have none. Each hit logs a message and
 * applies bleeding and weakness to the target.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

public class GK extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.GK;

		tier = 5;
        ACC = 0.3125f;
		RCH = 3;
		bones = false;
		defaultAction = AC_DROP;
	}

    public int STRReq(int lvl){
        // Requirement falls by one at +1, +3, +6 and so on, from 18 at level 0 to 17 at +1 and 16
        // at +3; negative levels count as 0.
        lvl = Math.max(0, lvl);
        //strength req decreases at +1,+3,+6,+10,etc.
        return (18 - (int)(Math.sqrt(8 * lvl + 1) - 1)/2);
    }
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

    @Override
    public int damageRoll( Char owner ) {
        // The check on an empty buff list means mind vision is only started when absent, and is
        // not extended on every roll.
        if (owner instanceof Hero && owner.buffs(MindVision.class).isEmpty()) {
            Buff.prolong(owner, MindVision.class, 5f);
        }
        return super.damageRoll(owner);
    }

	@Override
	public int max(int lvl) {
		// Top damage is fixed at 73 and grows by 7 per level, independent of tier.
		return  73 + lvl * 7;
	}

    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing(0xFF4488, 3f);
    }

	@Override
	public int proc(Char attacker, Char defender, int damage) {
        if ((defender.properties().contains(Char.Property.BOSS)) || (defender.properties().contains(Char.Property.MINIBOSS))) {
        }
        // The message is logged on every hit, before the debuffs are applied.
        GLog.h( Messages.get(this,"GK"));
        Buff.affect(defender, Bleeding.class);
        // Weakness is added or extended by 5 turns on each hit.
        Buff.prolong(defender, Weakness.class, 5f);
        Buff.affect(defender, Bleeding.class);

		return super.proc(attacker, defender, damage);
	}
}
