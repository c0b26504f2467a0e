/*
 * Tests the core melee rules: damage, accuracy and delay from the worn weapon, strength penalties,
 * smelting yields, on-hit buffs that tick over turns, and strength and price limits. It also holds
 * the fixtures that MeleeWeapons2Test imports statically. Dummy is a sturdy rooted mob, CELL is
 * where it is spawned, start builds a seeded warrior game with its log captured, wieldAndSpawn
 * equips a weapon and spawns a Dummy, and count sums item quantities in the backpack and under the
 * hero. Tests reach a target by cell number through Start.handle, which is why the Dummy must stay
 * at CELL.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class MeleeWeaponsTest {

    /** A sturdy target that hardly fights back and stays where it is. */
    public static class Dummy extends Mob {
        {
            // In an instance initializer, so every Dummy made by reflection through Start.spawn
            // gets these values.
            HT = HP = 1000;
            // Rooted keeps the Dummy at CELL, so "attack " + CELL keeps finding it.
            rooted = true;
        }
    }

    /**
     * The cell shared by wieldAndSpawn, the attack commands and MeleeWeapons2Test.
     */
    static final int CELL = 119;
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    Hero hero;

    static Hero start(ByteArrayOutputStream log) {
        // Seed 3 makes hit, damage and effect rolls repeat from run to run, which tests with fixed
        // loop caps depend on.
        Random.seed(3);
        GLog.out = new PrintStream(log, true);
        Hero hero = Start.newGame(HeroClass.WARRIOR, 1);
        hero.HT = hero.HP = 100000;
        // Strength 20 is above the requirements tested here; for PlatinumBlade's 18 it leaves 2
        // points of excess, which the damage range below allows for.
        hero.STR = 20;
        return hero;
    }

    static Mob wieldAndSpawn(String weapon) {
        // Gives to slot 0 and equips from there, so this expects an empty backpack or one where
        // the new item lands first.
        Start.give("items.weapon.melee." + weapon, 1);
        Start.handle("use 0 EQUIP");
        // Start.spawn takes a binary class name, so the nested Dummy is written with '$'.
        return Start.spawn("items.weapon.melee.MeleeWeaponsTest$Dummy", CELL);
    }

    static int count(Class<? extends Item> type) {
        int n = 0;
        // Reads the heap on the hero's own cell, where dropped or overflowing results land; a cell
        // with no heap gives null and is skipped.
        Heap heap = Dungeon.level.heaps.get(Dungeon.hero.pos);
        // isInstance also counts subclasses, and quantities are added, so a stack of 30 counts as
        // 30.
        if (heap != null) for (Item i : heap.items) if (type.isInstance(i)) n += i.quantity();
        for (Item i : Dungeon.hero.belongings.backpack.items) if (type.isInstance(i)) n += i.quantity();
        return n;
    }

    @After
    public void restoreLog() {
        GLog.out = System.out;
    }

    @Test
    public void equippedWeaponSetsDamageAccuracyDelayAndUnequips() {
        hero = start(log);
        Mob mob = wieldAndSpawn("PlatinumBlade");
        PlatinumBlade blade = (PlatinumBlade) hero.belongings.weapon;
        assertNotNull(blade);
        assertEquals(18, blade.STRReq());
        assertEquals(25, hero.attackSkill(mob));
        assertEquals(0.5f, hero.attackDelay(), 0.001f);
        for (int i = 0; i < 200; i++) {
            int d = hero.damageRoll();
            // The roll is 15 to 30 for the blade plus 0 to 2 from the 2 points of strength above
            // the requirement of 18.
            assertTrue(d >= 15 && d <= 32); //15..30 plus 0..2 excess strength
        }
        float before = hero.time;
        Start.handle("attack " + CELL);
        // The attack advances hero.time by exactly the 0.5 delay.
        assertEquals(0.5f, hero.time - before, 0.001f);
        assertTrue(mob.HP < mob.HT);
        assertTrue(blade.info().contains("stats_unknown"));
        blade.identify();
        assertTrue(blade.info().contains("stats_known"));

        hero.STR = 10; //8 points short: slower and less accurate
        // Each missing point of strength multiplies the delay by 1.2, so 8 points short gives 0.5
        // * 1.2^8, about 2.15.
        assertEquals(0.5 * Math.pow(1.2, 8), hero.attackDelay(), 0.001);
        assertTrue(blade.info().contains("too_heavy"));
        Start.handle("use w UNEQUIP");
        assertNull(hero.belongings.weapon);
        assertTrue(hero.belongings.backpack.items.contains(blade));
    }

    @Test
    public void knownStatsShowTheWeaponsOwnMinimum() {
        hero = start(log);
        Start.give("items.weapon.melee.Baodao", 1);
        MeleeWeapon w = (MeleeWeapon) Start.item("0");
        w.identify();
        // Checks the arguments of the "stats_known" key in the log text, to prove that the
        // weapon's own min(0) is passed and not another value.
        assertTrue(w.info(), w.info().contains("stats_known(" + w.tier + ", " + w.min(0) + ", " + w.max(0) + ","));
    }

    @Test
    public void smeltingDropsPiecesByLevelAndTier() {
        hero = start(log);
        Start.give("items.weapon.melee.Sword", 1); //Sword hides RF; Baodao keeps it
        Start.give("items.weapon.melee.Baodao", 1);
        MeleeWeapon w = (MeleeWeapon) Start.item("1");
        w.level = 2;
        // Smelting yields nothing while the curse is unknown, as the next test shows, so the curse
        // is marked known here.
        w.cursedKnown = true;
        assertTrue(w.actions(hero).contains("RF"));
        float before = hero.time;
        Start.handle("use 1 RF");
        // Smelting always takes 3.5 time.
        assertEquals(3.5f, hero.time - before, 0.001f);
        assertFalse(hero.belongings.backpack.items.contains(w));
        // The yield is 5 per level, 2 per tier and 3 more; a tier 3 weapon at level 2 would give
        // 10 + 6 + 3 = 19.
        assertEquals(2 * 5 + w.tier * 2 + 3, count(u788eu7247.class));
    }

    @Test
    public void smeltingCursedOrUnknownSpendsTimeOnly() {
        hero = start(log);
        Start.give("items.weapon.melee.HDJ", 1);
        Item hdj = Start.item("0");
        // HDJ starts cursed and already known, so smelting refuses it but still spends time.
        assertTrue(hdj.cursed && hdj.cursedKnown);
        float before = hero.time;
        Start.handle("use 0 RF");
        assertEquals(3.5f, hero.time - before, 0.001f);
        assertTrue(hero.belongings.backpack.items.contains(hdj));
        assertEquals(0, count(u788eu7247.class));

        Start.give("items.weapon.melee.Baodao", 1); //curse unknown
        // The new Baodao is in slot 1 with its curse unknown, so it also yields nothing and both
        // items stay.
        Start.handle("use 1 RF");
        assertEquals(0, count(u788eu7247.class));
        assertEquals(2, hero.belongings.backpack.items.size());
    }

    @Test
    public void daggerTakesAPhotoAndBlinds() {
        hero = start(log);
        Mob mob = wieldAndSpawn("Dagger");
        Start.handle("attack " + CELL);
        assertNotNull(mob.buff(Blindness.class));
        // The photo is counted through count, so it may be carried or lying under the hero.
        assertEquals(1, count(Photo.class));
        assertTrue(log.toString().contains("拍照"));
        assertFalse(hero.belongings.weapon.actions(hero).contains("RF"));
    }

    @Test
    public void noAttackDelayRightAfterMoving() {
        hero = start(log);
        wieldAndSpawn("Fwan");
        // justMoved alone brings the delay to 0, and clearing it restores a positive delay.
        hero.justMoved = true;
        assertEquals(0f, hero.attackDelay(), 0f);
        hero.justMoved = false;
        assertTrue(hero.attackDelay() > 0);
    }

    @Test
    public void theFreeSwingAfterAMoveLastsOneAction() {
        hero = start(log);
        wieldAndSpawn("Dagger");
        Start.handle("move 135");
        float before = hero.time;
        Start.handle("attack " + CELL);
        // An attack right after moving leaves hero.time unchanged.
        assertEquals(before, hero.time, 0f);
        Start.handle("move 136");
        // The wait is an action between the move and the attack, so the free swing has passed and
        // the attack costs time.
        Start.handle("wait");
        before = hero.time;
        Start.handle("attack " + CELL);
        assertTrue(hero.time > before);
    }

    @Test
    public void aThrownOrBlastedWornWeaponIsNoLongerWorn() {
        hero = start(log);
        wieldAndSpawn("Crossbow");
        Start.handle("use w THROW 140");
        assertNull(hero.belongings.weapon);
        // The thrown weapon leaves the worn slot and lies in the heap at the target cell 140.
        assertTrue(Dungeon.level.heaps.get(140).peek() instanceof Crossbow);
        Start.give("items.weapon.melee.guns.Bow", 1);
        Start.handle("use 0 EQUIP");
        Start.handle("use w \ud83d\udca3");
        // This action takes the Bow out of the worn slot and does not put it back in the backpack.
        assertNull(hero.belongings.weapon);
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void tcIsWornByEquipHitsInMeleeAndSmeltsOnlyWhenNotWorn() {
        hero = start(log);
        Start.give("items.weapon.melee.TC", 1);
        // Checked while the item is still in the backpack, before wieldAndSpawn gives and equips
        // another copy.
        assertTrue(Start.item("0").actions(hero).contains("RF"));
        Mob mob = wieldAndSpawn("TC");
        TC tc = (TC) hero.belongings.weapon;
        assertFalse(tc.actions(hero).contains("RF"));
        for (int i = 0; i < 200; i++) {
            int d = hero.damageRoll();
            assertTrue(d >= 2 && d <= 22);
        }
        // A swing can miss, so the test attacks up to 20 times until the Dummy loses HP.
        for (int i = 0; i < 20 && mob.HP == mob.HT; i++) Start.handle("attack " + CELL);
        assertTrue(mob.HP < mob.HT);
    }

    @Test
    public void bleedingAndBurningHurtOverTurnsThenEnd() {
        hero = start(log);
        Mob mob = wieldAndSpawn("Baodao");
        Start.handle("attack " + CELL);
        assertNotNull(mob.buff(Bleeding.class));
        // Sets the bleed to 20 so that one wait is sure to cost visible HP.
        mob.buff(Bleeding.class).set(20);
        int hp = mob.HP;
        Start.handle("wait");
        assertTrue(mob.HP < hp);
        // Waits up to 50 turns for the bleed to wear off; if it never does, the assertion fails
        // instead of the loop hanging.
        for (int i = 0; i < 50 && mob.buff(Bleeding.class) != null; i++) Start.handle("wait");
        assertNull(mob.buff(Bleeding.class));

        // The Baodao goes back to the backpack, so the new weapon lands in slot 1 and is equipped
        // from there.
        Start.handle("use w UNEQUIP");
        Start.give("items.weapon.melee.Fire", 1);
        Start.handle("use 1 EQUIP");
        Start.handle("attack " + CELL);
        assertNotNull(mob.buff(Burning.class));
        hp = mob.HP;
        Start.handle("wait 3");
        assertTrue(mob.HP < hp);
        Start.handle("wait 10");
        // After 3 plus 10 turns of waiting, the burn has ended.
        assertNull(mob.buff(Burning.class));
    }

    @Test
    public void paralysedTargetDoesNotActUntilItWearsOff() {
        hero = start(log);
        Mob mob = wieldAndSpawn("Flail");
        Start.handle("attack " + CELL);
        assertNotNull(mob.buff(Paralysis.class));
        assertTrue(mob.paralysed > 0);
        int heroHp = hero.HP;
        Start.handle("wait");
        // The paralysed Dummy does no damage during the next turn.
        assertEquals(heroHp, hero.HP);
        Start.handle("wait 6");
        assertNull(mob.buff(Paralysis.class));
        // Once the buff is gone, the paralysed counter is back to zero too, and not just the buff
        // removed.
        assertEquals(0, mob.paralysed);
    }

    @Test
    public void amalgamationTradesALevelAndIsSavedAsCrazydiamond() {
        hero = start(log);
        MeleeWeapon w = new Baodao();
        w.level = 6;
        int str = w.STRReq();
        w.execute(hero, "amalgamation");
        assertEquals(5, w.level);
        assertEquals(str, w.STRReq()); //one level less (same root), one amalgamation more
        Bundle b = new Bundle();
        w.storeInBundle(b);
        // Reads the raw bundle data: one amalgamation is stored under "crazydiamond", and optInt
        // gives 0 if the key is missing.
        assertEquals(1, b.data.optInt("crazydiamond"));
        MeleeWeapon copy = new Baodao();
        copy.restoreFromBundle(b);
        // The restored copy keeps the same requirement, so the amalgamation count survives a save.
        assertEquals(w.STRReq(), copy.STRReq());
        w.level = 5; //5/3 = 1, not above one amalgamation
        w.execute(hero, "amalgamation");
        assertEquals(5, w.level);
    }

    @Test
    public void strengthAndPriceBoundaries() {
        MeleeWeapon w = new Baodao();
        // A negative level gives the same requirement as level 0.
        assertEquals(w.STRReq(0), w.STRReq(-3));
        // Three levels lower the requirement by 2 from its level-0 value of 8 + 2 * tier.
        assertEquals(8 + 2 * w.tier - 2, w.STRReq(3));
        w.cursed = w.cursedKnown = true;
        // A cursed weapon whose curse is known sells for 10 per tier.
        assertEquals(10 * w.tier, w.price());
    }
}
