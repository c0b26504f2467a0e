/*
 * Stackable bomb whose default action is throw. Item.cast detaches one bomb and calls onThrow, and
 * here onThrow explodes at the landing cell instead of dropping the bomb there, so the thrown copy
 * never lands on the level. The explosion plays a sound, logs the cell, then damages each living
 * char around.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/** A bomb: thrown, it explodes where it lands at once (no fuse), hurting every char around. */
public class Bomb extends Item {

    {
        image = ItemSpriteSheet.BOMB;
        stackable = true;
        defaultAction = AC_THROW;
    }

    @Override
    protected void onThrow(int cell) {
        explode(cell);
    }

    //damages the chars on the cell and its eight neighbours
    public void explode(int cell) {
        Sample.INSTANCE.play("snd_blast.mp3");
        GLog.i(Messages.get(Bomb.class, "explode", cell));
        for (int n : PathFinder.NEIGHBOURS9) {
            int c = cell + n;
            // Offsets outside the map array and solid cells are skipped.
            if (c < 0 || c >= Dungeon.level.length || Dungeon.level.solid[c]) continue;
            Char ch = Actor.findChar(c);
            if (ch != null && ch.isAlive()) {
                // At depth 4 the roll falls within 9 to 18, before armour.
                int dmg = Random.NormalIntRange(5 + Dungeon.depth, 10 + Dungeon.depth * 2);
                dmg -= ch.drRoll();
                // The target's armour roll is subtracted, and a result of zero or less deals no
                // damage.
                if (dmg > 0) ch.damage(dmg, this);
            }
        }
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public int price() {
        // Each bomb is worth 20, so a stack of 3 is worth 60.
        return 20 * quantity;
    }
}
