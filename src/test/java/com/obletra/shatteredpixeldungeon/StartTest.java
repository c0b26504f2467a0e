/*
 * Plays short scripted games through Start's text commands and checks both the game state and the
 * logged text. Each test calls start(), which sends GLog output into an in-memory buffer, fixes
 * the random seed and creates a depth-1 warrior game. Commands then go through Start.handle, which
 * returns true while the game goes on and false once it ends, either by quit or by the hero's
 * death. Assertions read the shared Dungeon and Actor state, and restoreLog points GLog back at
 * System.out after every test.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Crossbow;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class StartTest {

    /**
     * Collects everything GLog prints during one test; JUnit builds a new instance for each test
     * method, so every test starts with an empty buffer.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    /**
     * The redirect comes before newGame so messages printed while the game is built are captured
     * too, and the seed is set first so the level, spawns and combat rolls repeat exactly; exact
     * tallies such as the exp of 2 below depend on this.
     */
    private Hero start() {
        GLog.out = new PrintStream(log);
        Random.seed(7);
        return Start.newGame(HeroClass.WARRIOR, 1);
    }

    @After
    public void restoreLog() {
        // Puts the console back so a later test that never redirects does not keep writing into
        // this test's discarded buffer.
        GLog.out = System.out;
    }

    @Test
    public void theIssueExampleKillsTheMobAndLeavesItsLoot() {
        Hero hero = start();
        // Strength is set before the crossbow is given and equipped, so the whole fight runs at
        // STR 16 rather than the class default.
        hero.STR = 16;
        assertTrue(Start.handle("give items.weapon.melee.Crossbow"));
        assertTrue(Start.handle("use 0 EQUIP"));
        assertTrue(hero.belongings.weapon instanceof Crossbow);
        Mob mob = Start.spawn("actors.mobs.Testmob", 119);
        // At most 50 attacks, so a long run of misses cannot hang the test; the loop stops as soon
        // as the mob dies.
        for (int i = 0; i < 50 && mob.isAlive(); i++) {
            assertTrue(Start.handle("attack 119"));
        }
        assertFalse(mob.isAlive());
        // A death must remove the mob from both the actor registry and the level's mob list.
        assertNull(Actor.findChar(119));
        assertFalse(Dungeon.level.mobs.contains(mob));
        assertEquals(2, hero.exp);
        assertTrue(log.toString().contains("[Testmob@119] dies"));
    }

    @Test
    public void badInputPrintsAnErrorAndTheGameGoesOn() {
        start();
        // Each malformed command is only reported in the log and still returns true; quit, at the
        // end, is the only one that returns false.
        assertTrue(Start.handle("give items.NoSuchThing"));
        assertTrue(Start.handle("use 5 EQUIP"));
        assertTrue(Start.handle("attack"));
        assertTrue(Start.handle("spawn items.Gold"));
        assertTrue(Start.handle("dance"));
        String out = log.toString();
        assertTrue(out.contains("no such class: items.NoSuchThing"));
        assertTrue(out.contains("no item at index 5"));
        assertTrue(out.contains("missing argument for attack"));
        assertTrue(out.contains("items.Gold is not a mob"));
        assertTrue(out.contains("unknown command: dance"));
        assertFalse(Start.handle("quit"));
    }

    /** An item whose action fails inside the game's own code. */
    public static class Faulty extends Item {
        @Override
        public void execute(Hero hero, String action) {
            // An index exception is the same kind as reading past the end of an argument array,
            // yet the test below expects it reported as an error in use, not as a missing
            // argument.
            throw new ArrayIndexOutOfBoundsException(-1);
        }
    }

    @Test
    public void anErrorInTheGameIsNotReportedAsAMissingArgument() {
        start();
        // The name is resolved like the other class names, relative to the game package, with $
        // marking the nested class as in its binary name.
        Start.give("StartTest$Faulty", 1);
        assertTrue(Start.handle("use 0 DROP"));
        assertTrue(log.toString().contains("error in use"));
        assertFalse(log.toString().contains("missing argument"));
    }

    @Test
    public void anActionTheItemDoesNotOfferIsRefused() {
        Hero hero = start();
        Start.handle("give items.weapon.melee.Crossbow");
        // The crossbow was never equipped, so UNEQUIP is refused: the weapon slot stays empty and
        // the crossbow stays the only backpack item.
        Start.handle("use 0 UNEQUIP");
        assertNull(hero.belongings.weapon);
        assertEquals(1, hero.belongings.backpack.items.size());
    }

    @Test
    public void aHeroKilledByAMobEndsTheGame() {
        Hero hero = start();
        Mob mob = Start.spawn("actors.mobs.Rat", 137);
        hero.HP = 1;
        boolean goesOn = true;
        // The hero only waits, never attacks, for up to 200 turns; handle returns false on the
        // turn the rat kills the 1-HP hero.
        for (int i = 0; i < 200 && goesOn; i++) {
            goesOn = Start.handle("wait");
        }
        assertFalse(goesOn);
        assertFalse(hero.isAlive());
        assertTrue(mob.isAlive());
        assertTrue(log.toString().contains("GAME OVER: killed by Rat"));
    }

    @Test
    public void moveStepsOntoTheHeapAndPickTakesIt() {
        Hero hero = start();
        Dungeon.level.drop(new com.obletra.shatteredpixeldungeon.items.Gold(5), 137);
        Start.handle("move 137");
        assertEquals(137, hero.pos);
        // Picking up gold adds it to Dungeon.gold rather than to the backpack, and the emptied
        // heap is removed from the cell.
        Start.handle("pick");
        assertEquals(5, Dungeon.gold);
        assertNull(Dungeon.level.heaps.get(137));
    }

    @Test
    public void onlyCommandsThatActSpendTime() {
        start();
        float before = Actor.now;
        // look and inv only report, so Actor.now must not move; wait 3 then advances it by exactly
        // 3, within float tolerance.
        Start.handle("look");
        Start.handle("inv");
        assertEquals(before, Actor.now, 0);
        Start.handle("wait 3");
        assertEquals(before + 3, Actor.now, 0.001);
    }

    @Test
    public void loadReplacesTheGameWithTheSavedOneAndAMissingFileChangesNothing() throws Exception {
        Hero hero = start();
        java.io.File saved = java.io.File.createTempFile("game", ".json");
        saved.deleteOnExit();
        String file = saved.getPath();
        Start.handle("give items.weapon.melee.pd.dun");
        Start.handle("use 0 EQUIP");
        Mob mob = Start.spawn("actors.mobs.Testmob", 119);
        // HP is raised to 100 so the single attack below cannot kill the mob, which leaves it to
        // be saved with reduced HP.
        mob.HP = mob.HT = 100;
        Start.handle("attack 119");
        Dungeon.gold = 5;
        assertEquals("1/5", hero.belongings.weapon.status());
        assertTrue(Start.handle("save " + file));
        // A different class and depth replace the whole game, so every check after load proves
        // that the values came from the file.
        Start.newGame(HeroClass.MAGE, 3);
        assertTrue(Start.handle("load " + file));
        // load swaps in a new hero object, so the local reference must be read again from
        // Dungeon.hero.
        hero = Dungeon.hero;
        assertEquals("dun", hero.belongings.weapon.getClass().getSimpleName());
        assertEquals("1/5", hero.belongings.weapon.status());
        assertEquals(mob.HP, Actor.findChar(119).HP);
        assertEquals(HeroClass.WARRIOR, hero.heroClass);
        assertEquals(1, Dungeon.depth);
        assertEquals(5, Dungeon.gold);
        // A missing file is only logged: handle still returns true and the current hero object is
        // kept.
        assertTrue(Start.handle("load " + file + ".missing"));
        assertSame(hero, Dungeon.hero);
        assertTrue(log.toString().contains("cannot load"));
    }
}
