/*
 * Checks damage wands, given as guns, by zapping a 500-HP Testmob at cell 140 and then reading the
 * mob's HP and buffs, the wand's charge status and the log. Every scenario builds a new game in
 * wandWithMob, so one test can loop over several wands without state carrying from one to the
 * next. Log capture is set up only in the test that needs it, and the after hook always restores
 * System.out.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class DamageWandsTest {

    private static final String GUNS = "items.weapon.melee.guns.";

    @After
    public void restoreLog() {
        GLog.out = System.out;
    }

    private Wand wandWithMob(String name) {
        Start.newGame(HeroClass.WARRIOR, 1);
        Start.give(GUNS + name, 1);
        Mob mob = Start.spawn("actors.mobs.Testmob", 140);
        mob.HP = mob.HT = 500;
        //the mob shoots back; the hero must outlast the waits
        Dungeon.hero.HP = Dungeon.hero.HT = 5000;
        // The given wand is the only backpack item after newGame, so it is entry 0.
        return (Wand) Dungeon.hero.belongings.backpack.items.get(0);
    }

    @Test
    public void eachDamageWandHurtsTheMobAndSpendsACharge() {
        String[] names = {"LightDamageWand", "PowerfulDamageWand", "RapidDamageWand", "SQ", "SturdyDamageWand"};
        // Full charges for the name at the same index, checked as n/n before the zap and n-1/n
        // after.
        int[] charges = {1, 1, 10, 5, 4};
        for (int i = 0; i < names.length; i++) {
            // Seeding by index keeps each wand's damage roll the same on every run.
            Random.seed(i);
            DamageWand wand = (DamageWand) wandWithMob(names[i]);
            assertEquals(charges[i] + "/" + charges[i], wand.status());
            Start.handle("use 0 ZAP 140");
            Mob mob = (Mob) com.obletra.shatteredpixeldungeon.actors.Actor.findChar(140);
            int lost = mob.HT - mob.HP;
            // The HP lost must fall within min(0) to max(0), the wand's damage range at level 0.
            assertTrue(names[i] + " dealt " + lost, lost >= wand.min(0) && lost <= wand.max(0));
            assertNotNull(mob.buff(SoulMark.class));
            assertEquals((charges[i] - 1) + "/" + charges[i], wand.status());
        }
    }

    @Test
    public void theBoltStopsAtTheFirstChar() {
        Wand wand = wandWithMob("SQ");
        Mob near = Start.spawn("actors.mobs.Testmob", 138);
        near.HP = near.HT = 500;
        Start.handle("use 0 ZAP 140");
        // The mob at 138 is in the line of fire, so the bolt is expected to hit it first, and SQ
        // drops from 5 to 4 charges.
        assertTrue(near.HP < near.HT);
        assertEquals(4, wand.charges);
    }

    @Test
    public void anEmptyWandFizzlesAndRechargesOverTime() {
        Wand wand = wandWithMob("PowerfulDamageWand");
        // PowerfulDamageWand holds one charge, and zapping the empty cell 20 uses it up.
        Start.handle("use 0 ZAP 20");
        assertEquals(0, wand.charges);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        GLog.out = new PrintStream(log);
        Start.handle("use 0 ZAP 140");
        Mob mob = Dungeon.level.mobs.iterator().next();
        assertEquals(mob.HT, mob.HP);
        assertTrue(log.toString().contains("Wand.fizzles"));
        Start.handle("wait " + (int) Wand.TURNS_PER_CHARGE);
        // One TURNS_PER_CHARGE wait restores one charge; a second wait still shows 1, since this
        // wand's maximum is 1.
        assertEquals(1, wand.charges);
        Start.handle("wait " + (int) Wand.TURNS_PER_CHARGE);
        assertEquals(1, wand.charges);
    }
}
