/*
 * Reading calls every mob on the level to the reader's cell and makes each one aggressive toward
 * the reader, then logs a roar, plays a challenge sound, marks the scroll known and spends a turn.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/** Read, it enrages every mob on the level: each one hunts the reader. */
public class ScrollOfRage extends Scroll {

    {
        image = ItemSpriteSheet.SOMETHING;
    }

    @Override
    public void doRead() {
        // A copy of the mob set is iterated.
        for (Mob mob : Dungeon.level.mobs.toArray(new Mob[0])) {
            mob.beckon(curUser.pos);
            mob.aggro(curUser);
        }
        GLog.w(Messages.get(this, "roar"));
        Sample.INSTANCE.play("snd_challenge.mp3");
        setKnown();
        readAnimation();
    }
}
