/*
 * A heavy skeleton-type mob that cripples whoever it hits and leaves smoke on its own cell each
 * time it is struck. When it dies by any cause other than a chasm, it blasts every living
 * character in the eight adjacent cells. If that blast kills the hero, the run is failed and
 * credited to this class.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.SN;
import com.obletra.shatteredpixeldungeon.levels.features.Chasm;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.JqrSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class Jqr extends Skeleton {

    public Jqr() {
        super(0);
    }

    {
        spriteClass = JqrSprite.class;
        HT = 90;
        HP = HT;
        EXP = 7;
        loot = new SN();
        lootChance = 0.02109375f;//2.1%
    }


    public int drRoll() {
        return Random.NormalIntRange(
                0,
                5
        );
    }
    @Override
    public int attackSkill(Char target) {
        return 15;
    }

    public int damageRoll() {
        return Random.NormalIntRange(
                5,
                51
        );
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);
        // Each successful hit cripples the target for 5 turns.
        Buff.affect(enemy, Cripple.class, 5f);
        return super.attackProc(enemy, damage);
    }
    public int defenseProc( Char enemy, int damage ) {
        // Smoke volume grows with depth, so at depth 4 each hit taken seeds 4 units on the mob's
        // own cell.
        GameScene.add( Blob.seed( pos, Dungeon.depth*1, SmokeScreen.class ) );
        return super.defenseProc(enemy, damage);
    }
    public void die( Object cause ) {
        super.die( cause );

        // A fall into a chasm skips the blast, the sound and the hero-death check.
        if (cause == Chasm.class) return;

        boolean heroKilled = false;
        for (int i : PathFinder.NEIGHBOURS8) {
            Char ch = Actor.findChar(pos + i);
            if (ch != null && ch.isAlive()) {
                int damage = Random.NormalIntRange( 20, 51 );
                // Each victim subtracts two armor rolls and the result is clamped at zero; for
                // example, a roll of 30 against rolls of 4 and 3 deals 23.
                damage = Math.max( 0, damage - (ch.drRoll() + ch.drRoll()) );
                ch.damage( damage, this );
                // The hero's death is only recorded here, so every neighbour is damaged before the
                // run ends.
                if (ch == Dungeon.hero && !ch.isAlive()) {
                    heroKilled = true;
                }
            }
        }

        // The sound plays only if the hero can see the mob's cell.
        if (Dungeon.level.heroFOV[pos]) {
            Sample.INSTANCE.play("snd_rocks.mp3", 1.0f);
        }

        if (heroKilled) {
            Dungeon.fail( getClass() );
            GLog.n( Messages.get(this, "ex") );
        }
    }
}
