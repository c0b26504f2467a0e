/*
 * Tests ordinary mobs on seeded warrior games. start(depth) seeds 7, sends GLog into a buffer,
 * gives the hero 100000 HP and HT and STR 20, and equips a crossbow through the give and use
 * commands. Tests spawn mobs by class name and then fight them with attack commands, wait for a
 * condition, or call their hooks directly. They check the hero's buffs, the heaps left on cells,
 * the level's blobs and the log text, and several set the hero's HP low again to see a death
 * happen.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.hero.吉良吉影;
import com.obletra.shatteredpixeldungeon.actors.hero.魔术师之红;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.gift.BloodVial;
import com.obletra.shatteredpixeldungeon.items.quest.Embers;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Crossbow;
import com.obletra.shatteredpixeldungeon.items.垃圾.昂贵.金币袋;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class MobsTest {

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private Hero start(int depth) {
        Random.seed(7);
        // Autoflush pushes each printed line into the buffer at once, so log.toString() sees it.
        GLog.out = new PrintStream(log, true);
        Hero hero = Start.newGame(HeroClass.WARRIOR, depth);
        hero.HT = hero.HP = 100000;
        hero.STR = 20;
        // The backpack holds only the crossbow at this point, so use 0 equips it.
        Start.give("items.weapon.melee.Crossbow", 1);
        Start.handle("use 0 EQUIP");
        return hero;
    }

    @After
    public void restoreLog() {
        GLog.out = System.out;
    }

    private Mob spawn(String name, int cell) {
        return Start.spawn("actors.mobs." + name, cell);
    }

    /**
     * The cell is read once, so the attacks keep aiming there; after at most 2000 attacks the mob
     * must be dead.
     */
    private void fightToDeath(Mob mob) {
        int cell = mob.pos;
        for (int i = 0; i < 2000 && mob.isAlive(); i++) Start.handle("attack " + cell);
        assertFalse(mob.isAlive());
    }

    /**
     * Checks the condition before each wait and once more after the loop, so a condition that is
     * never met fails the test instead of hanging it.
     */
    private void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) Start.handle("wait");
        assertTrue(done.getAsBoolean());
    }

    private boolean heapHas(int cell, Class<? extends Item> type) {
        Heap heap = Dungeon.level.heaps.get(cell);
        if (heap != null) for (Item i : heap.items) if (type.isInstance(i)) return true;
        return false;
    }

    @Test
    public void aMobFoughtToDeathDropsItsGoldAndGivesExp() {
        Hero hero = start(1);
        Mob rat = spawn("Rat", 120);
        fightToDeath(rat);
        assertTrue(heapHas(120, Gold.class));
        // Either a positive exp or a level above 1 shows that the kill was credited.
        assertTrue(hero.exp > 0 || hero.lvl > 1);
        assertTrue(Dungeon.level.mobs.isEmpty());
    }

    @Test
    public void bandit2DropsTenGoldAndABagThroughItsParents() {
        start(4);
        Mob bandit = spawn("强盗武士2", 120);
        assertEquals(50, bandit.HT);
        fightToDeath(bandit);
        int gold = 0, bags = 0;
        for (Item i : Dungeon.level.heaps.get(120).items) {
            // Bags are tested first so a 金币袋 is never summed into gold; the rest must total 10
            // gold, alongside exactly one bag.
            if (i instanceof 金币袋) bags++;
            else if (i instanceof Gold) gold += i.quantity();
        }
        assertEquals(10, gold);
        assertEquals(1, bags);
    }

    @Test
    public void killerQueenKillsDropBloodAndKira() {
        Hero hero = start(1);
        hero.subClass = HeroSubClass.KILLERQUEEN;
        // Under KILLERQUEEN the kill drops a BloodVial and a 吉良吉影; under INFINITEFLAMESOUL it
        // drops 魔术师之红 and no BloodVial.
        fightToDeath(spawn("老鼠", 120));
        assertTrue(heapHas(120, BloodVial.class));
        assertTrue(heapHas(120, 吉良吉影.class));
        hero.subClass = HeroSubClass.INFINITEFLAMESOUL;
        fightToDeath(spawn("KRat", 121));
        assertTrue(heapHas(121, 魔术师之红.class));
        assertFalse(heapHas(121, BloodVial.class));
    }

    @Test
    public void aHeroLosingAllHpDiesAndTheGameSaysSo() {
        Hero hero = start(1);
        hero.HP = 1;
        spawn("眼睛", 120);
        // wait 50 returns false because the 1-HP hero dies during it.
        assertFalse(Start.handle("wait 50"));
        assertFalse(hero.isAlive());
        assertTrue(log.toString().contains("GAME OVER"));
    }

    @Test
    public void hitsLeaveTheirEffectsOnTheHero() {
        // Each row pairs a mob name with the buff its hits should leave on the hero; every case
        // builds a new game so no buff carries over, and the mob must still be alive because
        // waiting never strikes back.
        Object[][] cases = {{"眼睛", Cripple.class}, {"老鼠", Bleeding.class}, {"cl", Burning.class}, {"js", Cripple.class}, {"koso", Doom.class}, {"MageGuard", Weakness.class}};
        for (Object[] c : cases) {
            Hero hero = start(3);
            Mob mob = spawn((String) c[0], 104);
            @SuppressWarnings("unchecked")
            Class<? extends Buff> buff = (Class<? extends Buff>) c[1];
            waitFor(() -> hero.buff(buff) != null);
            assertTrue(mob.isAlive());
        }
    }

    @Test
    public void rangedMobsKeepTheirDistanceAndShoot() {
        Hero hero = start(5);
        Mob yosei = spawn("RedYosei", 120);
        // Waits until the yosei has hurt the hero, then checks that it did so from a cell that is
        // not adjacent and left Cripple.
        waitFor(() -> hero.HP < hero.HT);
        assertFalse(Dungeon.level.adjacent(yosei.pos, hero.pos));
        assertTrue(hero.buff(Cripple.class) != null);
    }

    @Test
    public void beingHitSeedsGasAndWebWhereTheMobStands() {
        start(2);
        // Killing Oni2 must leave ConfusionGas, and killing Kawa a Web plus gold; alc spawns at 1
        // HP and has gained HP after 3 turns.
        fightToDeath(spawn("Oni2", 120));
        assertTrue(Dungeon.level.blobs.get(ConfusionGas.class) != null);
        fightToDeath(spawn("Kawa", 121));
        assertTrue(Dungeon.level.blobs.get(Web.class) != null);
        assertTrue(heapHas(121, Gold.class));
        Mob alc = spawn("alc", 17);
        assertEquals(1, alc.HP);
        Start.handle("wait 3");
        assertTrue(alc.HP > 1);
    }

    @Test
    public void deathBurstHurtsTheNeighbouringHero() {
        Hero hero = start(1);
        Mob jqr = spawn("Jqr", 120);
        // paralysed keeps the Jqr from acting and HP 1 makes the first landed hit fatal; the hero
        // is set back to 1 HP each round so the burst from the death kills it.
        jqr.paralysed = 1;
        jqr.HP = 1;
        for (int i = 0; i < 50 && jqr.isAlive(); i++) {
            hero.HP = 1;
            Start.handle("attack 120");
        }
        assertFalse(hero.isAlive());
        assertTrue(log.toString().contains("Jqr.ex"));
    }

    @Test
    public void oniDisarmsTheHeroAndOni2StripsArmour() {
        Hero hero = start(1);
        spawn("Oni", 120);
        waitFor(() -> hero.belongings.weapon == null);
        assertTrue(heapHas(hero.pos, Crossbow.class));
        Start.give("items.armor.TestArmor", 1);
        // The crossbow has been knocked away, so the armour is the only backpack item and index 0
        // is it.
        Start.handle("use 0 EQUIP");
        assertNotNull(hero.belongings.armor);
        spawn("Oni2", 121);
        waitFor(() -> hero.belongings.armor == null);
        assertTrue(log.toString().contains("Oni2.disarm"));
    }

    @Test
    public void patrolAlarmBeckonsSleepingMobs() {
        start(1);
        Mob rat = spawn("Rat", 17);
        // The rat is set passive, so a changed state after the alarm shows it was roused.
        rat.state = rat.PASSIVE;
        Mob patrol = spawn("Patrol", 104);
        assertTrue(patrol.HUNTING instanceof Patrol.Hunting);
        waitFor(() -> log.toString().contains("Patrol.alarm"));
        assertNotSame(rat.PASSIVE, rat.state);
    }

    @Test
    public void frostHurtsElementalsAndKillsTheNewborn() {
        start(1);
        Mob elemental = spawn("Elemental", 120);
        // Frost on an Elemental costs it HP and is removed at once; the same buff kills a
        // NewbornElemental, which drops Embers.
        Buff.affect(elemental, Frost.class, 2f);
        assertTrue(elemental.HP < elemental.HT);
        assertNull(elemental.buff(Frost.class));
        Mob newborn = spawn("NewbornElemental", 104);
        Buff.affect(newborn, Frost.class, 2f);
        assertFalse(newborn.isAlive());
        assertTrue(heapHas(104, Embers.class));
    }

    @Test
    public void alcNamesItselfWhenItsReflectedDamageKillsTheHero() {
        Hero hero = start(1);
        Mob alc = spawn("alc", 137);
        // The alc cannot act, so only damage coming back from the hero's own attacks can kill the
        // hero; HP is set back to 1 each round until that happens, and the log must name alc as
        // the killer.
        alc.paralysed = 1;
        for (int i = 0; i < 50 && hero.isAlive(); i++) {
            hero.HP = 1;
            Start.handle("attack 137");
        }
        assertTrue(log.toString().contains("Char.kill(alc)"));
    }

    @Test
    public void mrsIgnoresHitsOnlyWhileAlert() {
        start(1);
        Mob mrs = spawn("Mrs", 120);
        // The first 10 damage lands, 50 to 40; once it is hunting with the enemy seen, a hit from
        // the hero does nothing, but one from a Bleeding source still takes 10.
        mrs.damage(10, Dungeon.hero);
        assertEquals(40, mrs.HP);
        mrs.enemySeen = true;
        mrs.state = mrs.HUNTING;
        mrs.damage(10, Dungeon.hero);
        assertEquals(40, mrs.HP);
        mrs.damage(10, new Bleeding());
        assertEquals(30, mrs.HP);
    }

    @Test
    public void blobsActOnTheCharsInThem() {
        Hero hero = start(1);
        // A Web under the hero roots it after one turn, and ConfusionGas then gives Vertigo.
        GameScene.add(Blob.seed(hero.pos, 10, Web.class));
        Start.handle("wait");
        assertTrue(hero.rooted && hero.buff(Roots.class) != null);
        GameScene.add(Blob.seed(hero.pos, 10, ConfusionGas.class));
        Start.handle("wait");
        assertNotNull(hero.buff(Vertigo.class));
        // Cells 17 to 22 are made flammable so fire seeded at 17 can spread along them; after 8
        // turns cell 22 has burned and is no longer flammable.
        for (int c = 17; c < 23; c++) Dungeon.level.flamable[c] = true;
        GameScene.add(Blob.seed(17, 5, Fire.class));
        Start.handle("wait 8");
        assertFalse(Dungeon.level.flamable[22]);
    }
}
