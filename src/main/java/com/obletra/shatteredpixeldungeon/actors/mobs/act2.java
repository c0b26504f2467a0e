/*
 * Skeleton-based ranged mob with fixed stats: 62 HP, 7 EXP and a small chance to drop a new SN. It
 * only attacks targets that are not adjacent and that it has an unblocked path to, and it backs
 * away while hunting. It releases smoke each time it is hit and weakens what it strikes. When it
 * dies by anything but a chasm fall, it deals 5–25 damage to each living character around it, and
 * the run ends if that kills the hero.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.SN;
import com.obletra.shatteredpixeldungeon.levels.features.Chasm;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.jqr;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class act2 extends Skeleton {
    {
        spriteClass = jqr.class;

        HP = HT = 62;
        EXP = 7;

        loot = new SN();
        lootChance = 0.02109375f;

    }

    public act2() {
        super(0);
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        damage = super.attackProc( enemy, damage );
        Buff.affect(enemy, Weakness.class, 5 );
        return super.attackProc( enemy, damage );
    }

    @Override
    public void die(Object cause) {
        super.die( cause );

        // Falling into a chasm skips the blast, the sound and the death message.
        if (cause == Chasm.class) return;

        boolean heroKilled = false;

        // damages every living neighbour, armor is rolled twice
        for (int i : PathFinder.NEIGHBOURS8) {
            Char ch = Actor.findChar(pos + i);
            if (ch != null && ch.isAlive()) {
                int dmg = Random.NormalIntRange(5, 25);
                int armor = ch.drRoll();
                // Example: a roll of 20 against armor rolls of 3 and 4 deals 13. Math.max keeps
                // the result from going below zero when armor is high.
                ch.damage(Math.max(0, dmg - (ch.drRoll() + armor)), this);
                // Only the hero's death is tracked, and the fail call waits until every neighbour
                // has been hit.
                if (ch == Dungeon.hero && !ch.isAlive()) {
                    heroKilled = true;
                }
            }
        }

        if (Dungeon.level.heroFOV[pos]) {
            Sample.INSTANCE.play( "snd_rocks.mp3", 1 );
        }

        if (heroKilled) {
            Dungeon.fail(getClass());
            GLog.n(Messages.get(this, "ex"));
        }
    }

    @Override
    public boolean getCloser( int target ) {
        if (state == HUNTING) {
            // While hunting it retreats instead of approaching. It returns false without moving if
            // it has not seen its enemy.
            return enemySeen && getFurther( target );

        } else {

            return super.getCloser( target );

        }
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(5, 25);
    }

    @Override
    public boolean canAttack(Char enemy) {
        Ballistica aim = new Ballistica( pos, enemy.pos, 5);
        // Adjacent enemies can't be attacked, so it must open distance first. The collision check
        // requires the path to stop on the enemy's own cell.
        return !Dungeon.level.adjacent( pos, enemy.pos ) && aim.collisionPos == enemy.pos;
    }

    @Override
    public int attackSkill(Char target) {
        return 15;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 5);
    }

    @Override
    public int defenseProc(Char enemy, int damage) {
        // Smoke grows with depth: at depth 6, each hit seeds an amount of 6 at its own cell.
        GameScene.add( Blob.seed( pos, 1*Dungeon.depth, SmokeScreen.class ) );
        return super.defenseProc(enemy, damage);
    }
}
