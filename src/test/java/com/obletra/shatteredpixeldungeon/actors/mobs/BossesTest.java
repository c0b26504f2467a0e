/*
 * Tests bosses and special mobs on a depth-5 warrior game, seeded with 8 before each test, with
 * the hero's HP and HT raised to 100000 so no fight kills it. Most tests spawn one mob by class
 * name through Start.spawn. They then drive it with wait commands, which let it act on its own
 * turns, or call its combat hooks such as attackProc, defenseProc and damage directly. dropped
 * looks up an item in a heap and fails the test when it is absent.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.blobs.StormCloud;
import com.obletra.shatteredpixeldungeon.actors.blobs.ToxicGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.LockedFloor;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.artifacts.CapeOfThorns;
import com.obletra.shatteredpixeldungeon.items.artifacts.LloydsBeacon;
import com.obletra.shatteredpixeldungeon.items.keys.SkeletonKey;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.services.Services;
import com.obletra.shatteredpixeldungeon.ui.BossHealthBar;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.*;

public class BossesTest {

    private Hero hero;

    @Before
    public void setUp() {
        Random.seed(8);
        hero = Start.newGame(HeroClass.WARRIOR, 5);
        hero.HP = hero.HT = 100000;
    }

    /**
     * Returns the first item of type c in the heap at cell; a missing heap or item fails the test,
     * so the final return null is never reached.
     */
    private <T extends Item> T dropped(int cell, Class<T> c) {
        Heap heap = Dungeon.level.heaps.get(cell);
        assertNotNull(heap);
        for (Item i : heap.items) if (c.isInstance(i)) return c.cast(i);
        fail("no " + c.getSimpleName() + " at " + cell);
        return null;
    }

    @Test
    public void rekoNoticesAndCharmsAndHealsFromTheCharmed() {
        Reko reko = (Reko) Start.spawn("actors.mobs.Reko", 137);
        // Waits up to 300 turns until the hero is charmed; by then the boss health bar must be
        // showing reko.
        for (int i = 0; i < 300 && hero.buff(Charm.class) == null; i++) Start.handle("wait");
        assertSame(reko, BossHealthBar.boss);
        assertEquals(reko.id(), hero.buff(Charm.class).object);
        reko.HP = 20;
        // With the hero charmed by reko, attackProc passes the 3 damage on unchanged and heals
        // reko from 20 to 28.
        assertEquals(3, reko.attackProc(hero, 3));
        assertEquals(28, reko.HP);
    }

    @Test
    public void rekoTurnsTheHealOverflowIntoABarrier() {
        Reko2 reko = (Reko2) Start.spawn("actors.mobs.Reko2", 137);
        Buff.affect(hero, Charm.class, 5f);
        // Two below full, the heal first fills HP to HT and the remaining 6 becomes Barrier
        // shielding.
        reko.HP = reko.HT - 2;
        reko.attackProc(hero, 3);
        assertEquals(reko.HT, reko.HP);
        assertEquals(6, reko.buff(Barrier.class).shielding);
    }

    @Test
    public void rekoSeedsGasesWhenHitAndTheLockGrowsWithDamage() {
        Reko reko = (Reko) Start.spawn("actors.mobs.Reko", 137);
        // left starts at 0, so any later growth comes only from the damage taken.
        Buff.affect(hero, LockedFloor.class).left = 0;
        reko.defenseProc(hero, 4);
        assertTrue(Dungeon.level.blobs.keySet().containsAll(Arrays.asList(Web.class, ConfusionGas.class, SmokeScreen.class)));
        // 10 damage takes reko from 30 to 20 HP and adds 15 to the lock's remaining time.
        reko.damage(10, hero);
        assertEquals(15f, hero.buff(LockedFloor.class).left, 0.01f);
        assertEquals(20, reko.HP);
    }

    @Test
    public void rekoJumpsTowardADistantTargetThenWaits() {
        Reko reko = (Reko) Start.spawn("actors.mobs.Reko", 130);
        // Full vision lets reko see the hero whatever stands between them; the first getCloser
        // leaps from 130 to 135 and sets delay 5, and the next call lowers it to 4.
        Arrays.fill(reko.fieldOfView = new boolean[Dungeon.level.length], true);
        assertTrue(reko.getCloser(hero.pos));
        assertEquals(135, reko.pos);
        assertEquals(5, reko.delay);
        reko.getCloser(hero.pos);
        assertEquals(4, reko.delay);
    }

    @Test
    public void rekoVariantsSpawnAliveAndBerserkEnragesBelowAQuarter() {
        assertEquals(30, Start.spawn("actors.mobs.BossReko", 137).HP);
        BerserkReko b = (BerserkReko) Start.spawn("actors.mobs.BerserkReko", 135);
        assertEquals(30, b.HP);
        // Of 30 HP, 22 damage leaves 8, above a quarter (7.5), so it is not enraged; 2 more leave
        // 6, below it.
        b.damage(22, hero);
        assertFalse(b.enraged);
        b.damage(2, hero);
        assertTrue(b.enraged);
    }

    @Test
    public void aSlainBossLeavesItsKeyBadgeAndBeaconUpgrade() {
        // The beacon is in the backpack so the kill can upgrade it; the analytics counter is read
        // first, so only its increase of one is checked.
        Start.give("items.artifacts.LloydsBeacon", 1);
        int told = Services.analyticsService.bossesBeaten;
        DM300 dm = (DM300) Start.spawn("actors.mobs.DM300", 137);
        dm.damage(100000, hero);
        assertFalse(dm.isAlive());
        // The dropped key carries the boss's depth, 5.
        assertEquals(5, dropped(137, SkeletonKey.class).depth);
        dropped(137, CapeOfThorns.class);
        assertTrue(Badges.earned.contains("BOSS_SLAIN_5"));
        assertEquals(1, hero.belongings.getItem(LloydsBeacon.class).level);
        assertEquals(told + 1, Services.analyticsService.bossesBeaten);
    }

    @Test
    public void dm300LeaksGasRepairsAndItsTremorsWeaken() {
        DM300 dm = (DM300) Start.spawn("actors.mobs.DM300", 137);
        Start.handle("wait");
        assertNotNull(Dungeon.level.blobs.get(ToxicGas.class));
        // An inactive trap is placed on cell 138, and moving onto it must raise DM300's HP above
        // 100.
        Level.set(138, Terrain.INACTIVE_TRAP, Dungeon.level);
        dm.HP = 100;
        dm.move(138);
        assertTrue(dm.HP > 100);
        // Moves are repeated, up to 200, until the hero is weakened.
        for (int i = 0; i < 200 && hero.buff(Weakness.class) == null; i++) dm.move(137);
        assertNotNull(hero.buff(Weakness.class));
    }

    @Test
    public void mimikoSpawnsAnSlAndRalliesWhenHit() {
        Mimiko m = (Mimiko) Start.spawn("actors.mobs.Mimiko", 137);
        // One hit must bring a mob of class Sl into play next to m and switch m to hunting.
        m.defenseProc(hero, 5);
        Sl sl = null;
        for (Mob mob : Dungeon.level.mobs) if (mob instanceof Sl) sl = (Sl) mob;
        assertNotNull(sl);
        assertTrue(sl.isAlive() && Dungeon.level.adjacent(sl.pos, m.pos));
        assertSame(m.HUNTING, m.state);
    }

    @Test
    public void mimikoVanishesWhenItMovesUnseenUnderKillerQueen() {
        Mimiko m = (Mimiko) Start.spawn("actors.mobs.Mimiko", 137);
        // With the hero seeing no cell, the first unseen move is harmless; only with KILLERQUEEN
        // does an unseen move remove the mimiko from the actors.
        Arrays.fill(Dungeon.level.heroFOV, false);
        m.moveSprite(137, 138);
        assertTrue(m.isAlive());
        hero.subClass = HeroSubClass.KILLERQUEEN;
        m.moveSprite(138, 139);
        assertFalse(Actor.all().contains(m));
    }

    @Test
    public void czPullsADistantEnemyOnceAndSlowsIt() {
        Cz cz = null;
        // chainsUsed may still be false after one turn, so each try builds a new game and mob, up
        // to 100 times; the random sequence keeps advancing between tries.
        for (int i = 0; i < 100; i++) {
            hero = Start.newGame(HeroClass.WARRIOR, 5);
            cz = (Cz) Start.spawn("actors.mobs.Cz", 140);
            cz.aggro(hero);
            Start.handle("wait");
            if (cz.chainsUsed) break;
        }
        assertTrue(cz.chainsUsed);
        assertEquals(139, hero.pos);
        assertNotNull(hero.buff(Slow.class));
        assertNotNull(Dungeon.level.blobs.get(StormCloud.class));
    }

    @Test
    public void nueRegeneratesAwayAndCharmsOrHeals() {
        u9d7a n = (u9d7a) Start.spawn("actors.mobs.u9d7a", 17);
        n.HP = 100;
        // One act raises HP by 2, from 100 to 102.
        n.act();
        assertEquals(102, n.HP);
        // attackProc is repeated, up to 200 times, until one call charms the hero; once the hero
        // is charmed, a 10-damage hit heals 15, from 100 to 115.
        for (int i = 0; i < 200 && hero.buff(Charm.class) == null; i++) n.attackProc(hero, 1);
        assertEquals(n.id(), hero.buff(Charm.class).object);
        n.HP = 100;
        n.attackProc(hero, 10);
        assertEquals(115, n.HP);
    }

    @Test
    public void xnineChargesThenFiresItsBeam() {
        Xnine x = (Xnine) Start.spawn("actors.mobs.Xnine", 140);
        x.aggro(hero);
        for (int i = 0; i < 20 && !x.beamCharged; i++) Start.handle("wait");
        assertTrue(x.beamCharged);
        x.damage(8, hero);
        assertEquals(63, x.HP);
        Bundle b = new Bundle();
        // The bundle round trip must keep both the charged flag and its target cell.
        x.storeInBundle(b);
        Xnine copy = new Xnine();
        copy.restoreFromBundle(b);
        assertTrue(copy.beamCharged);
        assertEquals(x.beamTarget, copy.beamTarget);
        // Once the beam fires, the flag clears, a cooldown starts and the target resets to -1.
        for (int i = 0; i < 20 && x.beamCharged; i++) Start.handle("wait");
        assertTrue(x.beamCooldown > 0);
        assertEquals(-1, x.beamTarget);
    }

    @Test
    public void bossImmunitiesKeepBuffsOff() {
        DM300 dm = (DM300) Start.spawn("actors.mobs.DM300", 137);
        // Against an immunity, Buff.affect still returns a buff object, but it is never attached,
        // so its target stays null.
        assertNull(Buff.affect(dm, Paralysis.class, 5f).target);
        assertNull(dm.buff(Paralysis.class));
        Cz cz = (Cz) Start.spawn("actors.mobs.Cz", 135);
        Buff.affect(cz, Slow.class, 5f);
        assertNull(cz.buff(Slow.class));
    }
}
