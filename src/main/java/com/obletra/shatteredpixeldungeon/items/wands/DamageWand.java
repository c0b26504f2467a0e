/*
 * Base for wands whose effect deals damage: subclasses supply a per-level damage range, and this
 * class rolls damage from it and describes it in the stats text.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Random;

public abstract class DamageWand extends Wand {

    public abstract int min(int lvl);
    public abstract int max(int lvl);

    /**
     * Rolls within the range for the wand's current level, using a normally distributed pick
     * between min(level) and max(level) rather than a flat one.
     */
    public int damageRoll() {
        return Random.NormalIntRange( min(level), max(level));
    }

    @Override
    public String statsDesc() {
        if (levelKnown){
            return Messages.get(this, "stats_desc", min(level), max(level));
        } else {
            return Messages.get(this, "stats_desc", min(0), max(0));
        }
    }

}
