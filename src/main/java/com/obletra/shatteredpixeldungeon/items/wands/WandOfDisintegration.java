/*
 * Damages every char on the beam, skipping index 0 of the path, the origin. STOP_SOLID lets the
 * beam run on through chars until it meets a solid cell.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.watabou.utils.Random;

/** Zapped, a beam that goes through chars and harms every one along its line. */
public class WandOfDisintegration extends Wand {

    {
        boltParams = Ballistica.STOP_SOLID;
    }

    @Override
    public void onZap(Ballistica beam) {
        for (int c : beam.subPath(1, beam.dist)) {
            Char ch = Actor.findChar(c);
            // Each char rolls on its own in 2+level..8+4*level, so level 1 gives 3..12.
            if (ch != null) ch.damage(Random.NormalIntRange(2 + level, 8 + 4 * level), this);
        }
    }

    @Override
    public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
    }
}
