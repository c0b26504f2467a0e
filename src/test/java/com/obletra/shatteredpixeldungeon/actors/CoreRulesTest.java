/*
 * Checks core rules of damage, buffs, inventory, movement and projectile paths on a fresh depth-1
 * warrior game, seeded with 3 and rebuilt before every test. GLog output goes to a buffer that
 * nothing reads. Tests act either by calling game methods directly or through Start.handle, so
 * that game time passes between the checks.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.fusion.material.IceBlock;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class CoreRulesTest {

    private Hero hero;

    @Before
    public void start() {
        GLog.out = new PrintStream(new ByteArrayOutputStream());
        Random.seed(3);
        hero = Start.newGame(HeroClass.WARRIOR, 1);
    }

    @After
    public void restoreLog() {
        GLog.out = System.out;
    }

    @Test
    public void damageIsDoubledByDoomAndAbsorbedByShields() {
        Mob mob = Start.spawn("actors.mobs.Rat", 137);
        Buff.affect(mob, Doom.class);
        // Doom doubles the 3 damage to 6, so the rat's HP drops from 10 to 4.
        mob.damage(3, hero);
        assertEquals(4, mob.HP);

        Buff.affect(mob, Barrier.class).setShield(5);
        // Doubled to 4, all of it is taken by the 5-point shield, leaving 1 shielding and HP
        // untouched; the next hit, also 4, spends that 1 and passes 3 through, 4 - 3 = 1 HP, and
        // the emptied Barrier is removed.
        mob.damage(2, hero);
        assertEquals(4, mob.HP);
        assertEquals(1, mob.buff(Barrier.class).shielding);
        mob.damage(2, hero);
        assertEquals(1, mob.HP);
        assertNull(mob.buff(Barrier.class));
    }

    @Test
    public void aTimedBuffRunsOutWithGameTime() {
        Mob mob = Start.spawn("actors.mobs.Rat", 100);
        Buff.prolong(mob, Cripple.class, 3f);
        // Cripple halves speed for 3 turns: it is still active after 2 waited turns, gone after 4,
        // and speed returns to 1.
        assertEquals(0.5f, mob.speed(), 0);
        Start.handle("wait 2");
        assertNotNull(mob.buff(Cripple.class));
        Start.handle("wait 2");
        assertNull(mob.buff(Cripple.class));
        assertEquals(1f, mob.speed(), 0);
    }

    @Test
    public void stacksSplitOneAtATimeAndTheBagCanBeEmptiedWhileWalked() {
        Item ice = new IceBlock().quantity(3);
        // Collecting a second IceBlock merges it into the existing stack, 3 + 1 = 4, instead of
        // adding a second backpack entry.
        ice.collect(hero.belongings.backpack);
        new IceBlock().collect(hero.belongings.backpack);
        assertEquals(1, hero.belongings.backpack.items.size());
        assertEquals(4, ice.quantity());

        // detach splits off a new one-item object and leaves 3 in the original stack.
        Item one = ice.detach(hero.belongings.backpack);
        assertNotSame(ice, one);
        assertEquals(1, one.quantity());
        assertEquals(3, ice.quantity());

        new Gold(2).collect(hero.belongings.backpack);
        // Every item is detached while the backpack itself is being iterated; the bag must allow
        // this and end up empty.
        for (Item item : hero.belongings.backpack) {
            item.detachAll(hero.belongings.backpack);
        }
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void aCharmedHeroWillNotAttackItsCharmer() {
        Mob rat = Start.spawn("actors.mobs.Rat", 137);
        // The charm names the rat as its source, so attacking the rat is refused: no hero time
        // passes and the rat keeps full HP.
        Buff.affect(hero, Charm.class, 5f).object = rat.id();
        float before = hero.time;
        Start.handle("attack 137");
        assertEquals(before, hero.time, 0f);
        assertEquals(rat.HT, rat.HP);
    }

    @Test
    public void aRootedHeroDoesNotMove() {
        Buff.affect(hero, Roots.class, 5f);
        Start.handle("move 140");
        // 136 is the cell the hero starts on, and Roots keep the move command from changing it.
        assertEquals(136, hero.pos);
    }

    @Test
    public void aMobNeverStepsOntoAWall() {
        //an unseen hero by the top wall: the Patrol steps to cells next to it, walls among them
        hero.pos = 24;
        // Invisibility keeps the Patrol from seeing the hero, so it stays in its wandering state;
        // for 30 turns, every cell it stands on is checked against passable.
        hero.invisible = 1;
        Mob patrol = Start.spawn("actors.mobs.Patrol", 26);
        patrol.state = patrol.WANDERING;
        for (int i = 0; i < 30; i++) {
            Start.handle("wait");
            assertTrue(Dungeon.level.passable[patrol.pos]);
        }
    }

    @Test
    public void aProjectileStopsAtTheFirstCharOrBeforeAWall() {
        Mob mob = Start.spawn("actors.mobs.Rat", 139);
        // A projectile stops at the first char on its path, here the rat 3 cells along, short of
        // the aimed cell 142.
        Ballistica bolt = new Ballistica(hero.pos, 142, Ballistica.PROJECTILE);
        assertEquals(139, (int) bolt.collisionPos);
        assertEquals(3, (int) bolt.dist);

        // A magic bolt aimed the other way stops at 129, short of the solid cell 128, and its path
        // never reaches the rat.
        Ballistica wall = new Ballistica(hero.pos, 135, Ballistica.MAGIC_BOLT);
        assertEquals(129, (int) wall.collisionPos);
        assertTrue(Dungeon.level.solid[128]);
        assertFalse(wall.path.contains(mob.pos));
    }
}
