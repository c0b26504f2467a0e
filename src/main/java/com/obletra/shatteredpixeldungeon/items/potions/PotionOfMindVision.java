/*
 * Drinking gives the hero a MindVision buff for DURATION turns and logs a see-mobs message; it
 * replaces Potion's apply without calling super, so the generic drink message is not logged.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/** Drunk, the hero senses every mob on the level for a while. */
public class PotionOfMindVision extends Potion {

    public static final float DURATION = 20f;

    @Override
    public void apply(Hero hero) {
        Buff.affect(hero, MindVision.class, DURATION);
        GLog.i(Messages.get(this, "see_mobs"));
    }
}
