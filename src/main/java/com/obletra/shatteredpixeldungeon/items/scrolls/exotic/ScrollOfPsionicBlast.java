/*
 * Reading damages each mob in the hero's field of view by HT/2 with integer division (HT 25 takes
 * 12), then marks the scroll known and spends a turn.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;

/** Read, a blast of the mind: every mob in the hero's view loses half its HT. */
public class ScrollOfPsionicBlast extends Scroll {

    @Override
    public void doRead() {
        for (Mob mob : Dungeon.level.mobs.toArray(new Mob[0])) {
            if (Dungeon.level.heroFOV[mob.pos]) mob.damage(mob.HT / 2, this);
        }
        setKnown();
        readAnimation();
    }
}
