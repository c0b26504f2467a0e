/*
 * Checks several NPC mobs by spawning them at fixed cells through Start, driving them with text
 * commands or direct combat calls, and then asserting on the actor list, level heaps, gold, the
 * backpack and captured log text. Each test starts a new warrior game with the random generator
 * seeded to 9, so spawns and rolls repeat on every run. GLog output goes into an in-memory buffer
 * for the length of each test and goes back to System.out afterwards.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class NpcsTest {

    private Hero hero;
    /**
     * JUnit makes a new instance for each test method, so this buffer only ever holds the output
     * of the current test.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void start() {
        // The seed has to be set before newGame so the level layout and every later roll in the
        // test are the same each run.
        Random.seed(9);
        hero = Start.newGame(HeroClass.WARRIOR, 1);
        // Every GLog line is written straight into log, so the assertions can search it as soon as
        // a command returns.
        GLog.out = new PrintStream(log, true);
    }

    @After
    public void restore() {
        // Puts console logging back so later tests and classes are not writing into a dead buffer.
        GLog.out = System.out;
    }

    @Test
    public void bombNpcBlowsUpAndDestroysItselfOnHit() {
        Mob bomb = Start.spawn("actors.mobs.npcs.BombNpc", 120);
        Mob rat = Start.spawn("actors.mobs.npcs.FusionCageRat", 121);
        // One hit from the bomb NPC is expected to remove it from the actor list, so a later talk
        // at its old cell 120 finds nobody there.
        bomb.attackProc(rat, 5);
        assertFalse(Actor.chars().contains(bomb));
        Start.handle("talk 120");
        assertTrue(log.toString().contains("nobody to talk to there"));
    }

    @Test
    public void landmineRegeneratesAndIgnoresBombs() {
        LandmineNpc mine = (LandmineNpc) Start.spawn("actors.mobs.npcs.LandmineNpc", 120);
        // Starting from 10 HP, a single act() is expected to heal 5, to 15; a bomb going off on
        // the mine's own cell must then leave both HP and position unchanged.
        mine.HP = 10;
        mine.act();
        assertEquals(15, mine.HP);
        new Bomb().explode(120);
        assertEquals(15, mine.HP);
        assertEquals(120, mine.pos);
    }

    @Test
    public void fusionCageRatAlwaysDropsACage() {
        Mob rat = Start.spawn("actors.mobs.npcs.FusionCageRat", 120);
        rat.die(hero);
        // Seed and hero do not matter here: the first item in the heap on the rat's cell must be a
        // FusionCage.
        assertTrue(Dungeon.level.heaps.get(120).items.get(0) instanceof FusionCage);
    }

    @Test
    public void talkingNpcsShowTheirWindowAndTakeNoHarm() {
        Start.spawn("actors.mobs.npcs.mggz", 120);
        Start.spawn("actors.mobs.npcs.UDK", 122);
        Start.handle("talk 120");
        Start.handle("talk 122");
        // The give lies between the two talks to UDK, so the first talk is expected to log UDK.???
        // and the second UDK.!!!.
        Start.handle("give items.food.St");
        Start.handle("talk 122");
        String out = log.toString();
        assertTrue(out.contains("[window] mggz: mggz.rose"));
        assertTrue(out.contains("[window] UDK: UDK.???"));
        assertTrue(out.contains("[window] UDK: UDK.!!!"));
        Char udk = Actor.findChar(122);
        // 100 damage and a Burning buff must leave UDK alive and with an empty buff list.
        udk.damage(100, hero);
        Buff.affect(udk, Burning.class);
        assertTrue(udk.isAlive());
        assertTrue(udk.buffs().isEmpty());
    }

    @Test
    public void lawSpeaksByGenerationAndCage() {
        law l = (law) Start.spawn("actors.mobs.npcs.law", 120);
        Start.handle("talk 120");
        assertEquals(1, l.generation);
        // Both law keys have to appear once the cage is given and law is talked to again; the test
        // does not check which talk logged which key.
        Start.handle("give items.u6cb3u53d6u878du5408.kawaii.FusionCage");
        Start.handle("talk 120");
        assertTrue(log.toString().contains("law.GetFusionCage"));
        assertTrue(log.toString().contains("law.AskFusionCage"));
    }

    @Test
    public void shopkeeperBuysTheChosenItem() {
        Start.handle("give items.bombs.Bomb 2");
        Start.spawn("actors.mobs.npcs.Shopkeeper", 120);
        // The trailing 0 picks backpack slot 0; selling that stack of 2 bombs is expected to raise
        // gold from 0 to 40 and leave the backpack empty.
        Start.handle("talk 120 0");
        assertEquals(40, Dungeon.gold);
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void shopkeeperRefusesWorthlessItems() {
        Start.handle("give actors.hero.吉良吉影");
        Start.spawn("actors.mobs.npcs.Shopkeeper", 120);
        // An item the shopkeeper won't pay for stays in the backpack and gold stays at 0.
        Start.handle("talk 120 0");
        assertEquals(0, Dungeon.gold);
        assertEquals(1, hero.belongings.backpack.items.size());
    }

    @Test
    public void aHitMakesTheShopkeeperLeaveWithItsWares() {
        Mob shop = Start.spawn("actors.mobs.npcs.Shopkeeper", 120);
        // Only the heaps at 100 and 101 are marked FOR_SALE; the one at 102 is an ordinary drop,
        // which lets the test tell the wares apart from other items.
        Dungeon.level.drop(new Bomb(), 100).type = Heap.Type.FOR_SALE;
        Dungeon.level.drop(new Bomb(), 101).type = Heap.Type.FOR_SALE;
        Dungeon.level.drop(new Bomb(), 102);
        // A 0-damage hit is enough: the shopkeeper leaves the actor list and takes only the
        // for-sale heaps with it.
        shop.damage(0, hero);
        assertFalse(Actor.chars().contains(shop));
        assertNull(Dungeon.level.heaps.get(100));
        assertNull(Dungeon.level.heaps.get(101));
        assertNotNull(Dungeon.level.heaps.get(102));
    }

    @Test
    public void beaconSummonsAHakayosa() {
        Start.handle("give actors.mobs.npcs.ScrollOfBeacon");
        Start.handle("use 0 READ");
        int n = 0;
        // Counts the hakayosa in the actor list to make sure the scroll summons exactly one.
        for (Char ch : Actor.chars()) if (ch instanceof hakayosa) n++;
        assertEquals(1, n);
    }
}
