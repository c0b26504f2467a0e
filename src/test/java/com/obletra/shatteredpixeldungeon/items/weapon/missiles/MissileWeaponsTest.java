/*
 * Tests thrown missiles and ranged weapons: where they land, sticking, breaking, damage taken from
 * the worn bow, Projecting, and a few gun and item actions. setup starts a new game of the given
 * class with strength 20 and puts a 500 HP Testmob at CELL 140; heap returns the heap at a cell,
 * or null. Whether a throw hits depends on Random, so several tests try seeds 0 to 49, build a
 * fresh game for each, and check only the first seed whose throw damaged the mob, failing if none
 * hit. The static field u7badu77e2.bow outlives a single game, so tests that depend on it reset
 * it.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.GamesInProgress;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.StuckMissiles;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Projecting;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.Bow;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.SN;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns._77;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.u8389u8389u767d.LightBlessingItem;
import com.watabou.utils.Random;
import org.junit.Test;

import static org.junit.Assert.*;

public class MissileWeaponsTest {

    private static final int CELL = 140;

    //a new game with a strong hero and a tough mob at CELL
    private Mob setup(HeroClass cl) {
        Start.newGame(cl, 1);
        Dungeon.hero.STR = 20;
        // 500 HP keeps the mob alive through a hit, so that a hit shows as HP below HT.
        Mob mob = Start.spawn("actors.mobs.Testmob", CELL);
        mob.HP = mob.HT = 500;
        return mob;
    }

    private Heap heap(int cell) {
        return Dungeon.level.heaps.get(cell);
    }

    @Test
    public void thrownHammerHitsParalysesAndLandsAtTheCell() {
        for (int seed = 0; seed < 50; seed++) {
            Random.seed(seed);
            Mob mob = setup(HeroClass.WARRIOR);
            Start.give("items.weapon.missiles.ThrowingHammer", 1);
            Start.handle("use 0 THROW " + CELL);
            // Checked before knowing whether the throw hit, so the hammer lands at CELL either
            // way.
            assertTrue(heap(CELL).items.get(0) instanceof ThrowingHammer);
            if (mob.HP < mob.HT) {
                assertNotNull(mob.buff(Paralysis.class));
                return;
            }
        }
        fail("no hit in 50 seeds");
    }

    @Test
    public void stickyKnifeStaysInTheMobUntilItDies() {
        for (int seed = 0; seed < 50; seed++) {
            Random.seed(seed);
            Mob mob = setup(HeroClass.WARRIOR);
            Start.give("items.weapon.missiles.ThrowingKnife", 1);
            Start.handle("use 0 THROW " + CELL);
            if (mob.HP < mob.HT) {
                assertNotNull(mob.buff(StuckMissiles.class));
                // While the knife is stuck there is no heap at the mob's cell; the knife drops
                // there only when the mob dies.
                assertNull(heap(mob.pos));
                mob.die(null);
                assertTrue(heap(mob.pos).items.stream().anyMatch(i -> i instanceof ThrowingKnife));
                return;
            }
        }
        fail("no hit in 50 seeds");
    }

    @Test
    public void aWornOutMissileBreaksOnItsLastHit() {
        for (int seed = 0; seed < 50; seed++) {
            Random.seed(seed);
            Mob mob = setup(HeroClass.WARRIOR);
            ThrowingKnife knife = new ThrowingKnife();
            // Durability is set to exactly one use, so the first hit uses it up.
            knife.durability = knife.durabilityPerUse();
            knife.collect(Dungeon.hero.belongings.backpack);
            Start.handle("use 0 THROW " + CELL);
            if (mob.HP < mob.HT) {
                // The knife neither sticks nor drops, so it broke on that hit.
                assertNull(mob.buff(StuckMissiles.class));
                assertNull(heap(CELL));
                return;
            }
        }
        fail("no hit in 50 seeds");
    }

    @Test
    public void aMissileThatCannotStickLandsAtTheMobsCell() {
        for (int seed = 0; seed < 50; seed++) {
            Random.seed(seed);
            setup(HeroClass.WARRIOR);
            Mob csg = Start.spawn("actors.mobs.Csg", 119);
            csg.HP = csg.HT = 500;
            Start.give("items.weapon.missiles.Trident", 1);
            Start.handle("use 0 THROW 119");
            if (csg.HP < csg.HT) {
                // Against this mob the Trident does not stick and is found in the heap at the
                // mob's cell.
                assertTrue(heap(119).peek() instanceof Trident);
                return;
            }
        }
        fail("no hit in 50 seeds");
    }

    @Test
    public void aHammerBreaksOnItsFifteenthHit() {
        for (int seed = 0; seed < 50; seed++) {
            Random.seed(seed);
            Mob mob = setup(HeroClass.WARRIOR);
            ThrowingHammer hammer = new ThrowingHammer();
            // Takes away 14 uses, so the next hit is the fifteenth.
            for (int i = 0; i < 14; i++) hammer.durability -= hammer.durabilityPerUse();
            hammer.collect(Dungeon.hero.belongings.backpack);
            Start.handle("use 0 THROW " + CELL);
            if (mob.HP < mob.HT) {
                assertNull(heap(CELL));
                return;
            }
        }
        fail("no hit in 50 seeds");
    }

    @Test
    public void theFirstProjectingArrowFliesOverTheMob() {
        Start.newGame(HeroClass.WARRIOR, 1);
        // Resets the static bow reference so a bow from an earlier test cannot affect this one.
        u7badu77e2.bow = null;
        Bow bow = new Bow();
        bow.enchant(new Projecting());
        bow.collect(Dungeon.hero.belongings.backpack);
        Start.handle("use 0 EQUIP");
        // The Testmob at 138 lies on the path to CELL; the heap at CELL shows the arrow flew past
        // it.
        Start.spawn("actors.mobs.Testmob", 138);
        Start.give("items.weapon.missiles.u7badu77e2", 5);
        Start.handle("use 0 THROW " + CELL);
        assertNotNull(heap(CELL));
    }

    @Test
    public void arrowsTakeTheirDamageFromTheEquippedBow() {
        Start.newGame(HeroClass.WARRIOR, 1);
        Start.give("items.weapon.missiles.u7badu77e2", 2);
        Start.handle("use 0 THROW 20");
        u7badu77e2 arrow = (u7badu77e2) heap(20).peek();
        // With no bow worn, the arrow's max is 2.
        assertEquals(2, arrow.max(0));
        Bow bow = new Bow();
        bow.level = 2;
        // Assigns the bow directly to the worn slot, skipping the EQUIP action.
        Dungeon.hero.belongings.weapon = bow;
        Start.handle("use 0 THROW 21");
        assertEquals(6, arrow.min(0));
        // The same arrow object now reads 6 to 18, so its damage comes from the bow worn at the
        // time of the call and is not fixed when it is thrown.
        assertEquals(18, arrow.max(0));
        //arrows never wear out
        assertEquals(0f, arrow.durabilityPerUse(), 0f);
    }

    @Test
    public void projectingLetsArrowsLandBeyondAChar() {
        Start.newGame(HeroClass.WARRIOR, 1);
        Start.spawn("actors.mobs.Testmob", 138);
        u7badu77e2 arrow = new u7badu77e2();
        Bow bow = new Bow();
        Dungeon.hero.belongings.weapon = bow;
        Start.give("items.weapon.missiles.u7badu77e2", 1);
        Start.handle("use 0 THROW 21");
        // Without Projecting, a throw toward CELL stops at the Testmob at 138.
        assertEquals(138, arrow.throwPos(Dungeon.hero, CELL));
        bow.enchant(new Projecting());
        assertEquals(CELL, arrow.throwPos(Dungeon.hero, CELL));
        //only within 4 cells
        assertEquals(138, arrow.throwPos(Dungeon.hero, 142));
    }

    @Test
    public void knifeSurpriseRollsTheUpperQuarter() {
        Random.seed(1);
        Mob mob = setup(HeroClass.WARRIOR);
        ThrowingKnife knife = new ThrowingKnife();
        // Setting the knife's enemy makes damageRoll treat the roll as a surprise hit.
        knife.enemy = mob;
        for (int i = 0; i < 100; i++) {
            int dmg = knife.damageRoll(Dungeon.hero);
            // Over 100 rolls every surprise result is 5 or 6.
            assertTrue(dmg >= 5 && dmg <= 6);
        }
    }

    @Test
    public void snCountsItsHitsAndWrapsAfterTen() {
        Mob mob = setup(HeroClass.WHITE);
        SN sn = new SN();
        Dungeon.hero.belongings.weapon = sn;
        for (int i = 1; i <= 10; i++) {
            sn.proc(Dungeon.hero, mob, 1);
            assertEquals(i + "/10", sn.status());
        }
        assertEquals(25 + 10 * 4, sn.max(0));
        assertEquals(4 + 10, sn.reachFactor(Dungeon.hero));
        sn.proc(Dungeon.hero, mob, 1);
        assertEquals("0/10", sn.status());
        assertNotNull(mob.buff(Doom.class));
        assertNotNull(mob.buff(Slow.class));
        // Starts a second game as a warrior; the last assertion checks that
        // GamesInProgress.selectedClass follows the class of the latest newGame.
        setup(HeroClass.WARRIOR);
        Mob other = Start.spawn("actors.mobs.Testmob", 20);
        sn.proc(Dungeon.hero, other, 1);
        assertNull(other.buff(Slow.class));
        assertEquals(HeroClass.WARRIOR, GamesInProgress.selectedClass);
    }

    @Test
    public void flintlockLosesItsTierPerHitAndReloads() {
        Mob mob = setup(HeroClass.WARRIOR);
        Start.give("items.weapon.melee.guns._77", 1);
        Start.handle("use 0 EQUIP");
        _77 gun = (_77) Dungeon.hero.belongings.weapon;
        // This second Testmob at 137 is the one attacked; its HP is raised to 500 so it can take
        // the repeated hits.
        Start.spawn("actors.mobs.Testmob", 137).HP = 500;
        // The loop has no cap, so the test only ends once attacks bring gun.tier down to 0.
        while (gun.tier > 0) {
            Start.handle("attack 137");
        }
        assertEquals(0, gun.max(0));
        Start.handle("use w 装填");
        assertEquals(1, gun.tier);
        assertEquals(15, gun.max(0));
    }

    @Test
    public void lightBlessingGivesThreeBuffsForOneTurn() {
        Start.newGame(HeroClass.WARRIOR, 1);
        Start.give("items.weapon.melee.guns.u8389u8389u767d.LightBlessingItem", 1);
        float before = Actor.now;
        Start.handle("use 0 YH");
        // The action costs exactly one turn of Actor.now.
        assertEquals(before + 1f, Actor.now, 0.001f);
        Char hero = Dungeon.hero;
        assertNotNull(hero.buff(Bless.class));
        assertTrue(hero.flying);
        Start.handle("wait 4");
        // After four turns of waiting, Levitation is gone and the hero no longer flies.
        assertNull(hero.buff(Levitation.class));
        assertFalse(hero.flying);
        // The item is still in backpack slot 0 after use, so the action does not use it up.
        assertTrue(Dungeon.hero.belongings.backpack.items.get(0) instanceof LightBlessingItem);
    }
}
