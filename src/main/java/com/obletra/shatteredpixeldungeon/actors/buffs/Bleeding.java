/*
 * The level shrinks by a fresh roll each act and the rounded roll is dealt as damage. It repeats
 * each tick until the roll rounds to 0 or the target dies, and then it detaches.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

/** Each turn the target loses a roll of level/2..level HP, and the level drops to that roll. */
public class Bleeding extends Buff {

    //a bleed applied with no amount starts at this level
    public float level = 3;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    /**
     * Replaces the level outright, even with a lower value.
     */
    public void set(float level) {
        this.level = level;
    }

    @Override
    public boolean act() {
        if (target.isAlive()) {
            // Example: level 8 rolls within 4..8; a roll of 5.2 deals 5 and becomes the next
            // level.
            level = Random.Float(level / 2f, level);
            int dmg = Math.round(level);
            // Once level falls below 0.5, Math.round gives 0 and the bleed ends here.
            if (dmg > 0) {
                target.damage(dmg, this);
                // Checked after the damage so that only a hero killed by this bleed gets the death
                // message.
                if (target == com.obletra.shatteredpixeldungeon.Dungeon.hero && !target.isAlive()) {
                    GLog.n(Messages.get(this, "ondeath"));
                }
                spend(TICK);
                return true;
            }
        }
        detach();
        return true;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("level", level);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        level = bundle.getFloat("level");
    }
}
