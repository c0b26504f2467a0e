/*
 * Plays a blast sound, then damages every living char in the 3x3 block centred on the cell where
 * the bolt stopped, except the zapper. Each target gets its own damageRoll(), which falls in the
 * min..max range below, and first passes through processSoulMark.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/** The bolt bursts where it stops: a blast that hurts every char on that cell and around it. */
public class WandOfBlastWave extends DamageWand {

    {
        image = ItemSpriteSheet.SOMETHING;
    }

    @Override
    public int min(int lvl) {
        // The low end grows by 1 per level: at level 2 it is 3, against a high end of 11.
        return 1 + lvl;
    }

    @Override
    public int max(int lvl) {
        // Grows by 3 per level: 5 at level 0 and 11 at level 2.
        return 5 + 3 * lvl;
    }

    @Override
    public void onZap(Ballistica bolt) {
        Sample.INSTANCE.play("snd_blast.mp3");
        for (int n : PathFinder.NEIGHBOURS9) {
            int c = bolt.collisionPos + n;
            // When the bolt stops on the first or last row, some offsets land outside the map;
            // those cells are skipped before the char lookup.
            if (c < 0 || c >= Dungeon.level.length) continue;
            Char ch = Actor.findChar(c);
            // Dead chars and the zapper are skipped, so a blast at point blank never hurts the one
            // who zapped.
            if (ch != null && ch != curUser && ch.isAlive()) {
                processSoulMark(ch, 1);
                ch.damage(damageRoll(), this);
            }
        }
    }

    @Override
    public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
    }
}
