/*
 * Replaces the bomb's explosion entirely: no blast runs, it only plays an alert sound, logs a
 * warning naming the cell, and calls every mob on the level toward that cell.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/** A bomb that only makes noise: every mob on the level is drawn to where it goes off. */
public class Noisemaker extends Bomb {

    @Override
    public void explode(int cell) {
        Sample.INSTANCE.play("snd_alert.mp3");
        GLog.w(Messages.get(Noisemaker.class, "noise", cell));
        // A copy of the mob set is iterated.
        for (Mob mob : Dungeon.level.mobs.toArray(new Mob[0])) {
            mob.beckon(cell);
        }
    }
}
