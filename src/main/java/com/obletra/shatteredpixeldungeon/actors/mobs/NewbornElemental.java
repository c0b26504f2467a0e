/*
 * A mini-boss elemental that starts at half health and drops Embers when it dies, including when
 * Frost or Chill would be applied to it.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.items.quest.Embers;
import com.obletra.shatteredpixeldungeon.sprites.NewbornElementalSprite;

public class NewbornElemental extends Elemental {
	
	{
		spriteClass = NewbornElementalSprite.class;
		HT = 65;
		HP = HT/2; // 32
		defenseSkill = 12;
		EXP = 7;
		properties.add(Char.Property.MINIBOSS);
	}

	//屏蔽寒霜减速属性
	@Override
	public void add(Buff buff) {
		// Frost or Chill kills it at once instead of being applied. super.die here runs
		// Elemental's death, not the override below, so the Embers drop is repeated on this path.
		if (buff instanceof Frost || buff instanceof Chill) {
			//死亡
			super.die(buff);
			Dungeon.level.drop(new Embers(), pos).sprite.drop();
		} else
			super.add(buff);
	}

	//额外死亡掉落
	@Override
	public void die(Object cause) {
		super.die(cause);
		Dungeon.level.drop(new Embers(), pos).sprite.drop();
	}

}
