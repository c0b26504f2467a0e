/*
 * A runestone that, on landing, detonates the bomb of the same simple name from the bombs package
 * at the landing cell. That bomb is fully qualified because 空气弹 in this package refers to this
 * class.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class 空气弹 extends Runestone {
    {
        image = ItemSpriteSheet.DG648;
        level=1;
    }
    @Override
    public
     ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero);
        actions.remove(AC_BLAST);
        return actions;

    }
    @Override
    public void activate(int cell) {
            new com.obletra.shatteredpixeldungeon.items.bombs.空气弹().explode(cell);
    }

    @Override
    public int throwPos(Hero user, int dst) {
        // A throw lands exactly on any non-solid cell within 6 tiles of the user. Otherwise the
        // path is traced with Ballistica, and the stone stops at its collision cell.
        if (!Dungeon.level.solid[dst] && Dungeon.level.distance(user.pos, dst) <= 6) {
            return dst;
        } else {
            return new Ballistica(user.pos, dst, 10).collisionPos;
        }
    }

/**
 * Each throw takes 0.25 time, whatever the target.
 */
@Override
public float castDelay(Char user, int dst) {
    return 0.25f;
}
    @Override
    public int price() {

        return 0;
    }
    @Override
    public boolean isIdentified() {
        return true;
    }
    @Override
    public boolean isUpgradable() {
        return level / 1 == 0;
    }
}
