/*
 * Tests on-hit counters, stage effects and enchantments of special melee weapons by running a real
 * game through Start's console helpers. wield builds a fresh game for each weapon. It seeds
 * Random, sends GLog output to an in-memory log, gives and equips the weapon by its class name and
 * spawns a rat, with both sides at 100000 HP so no hit kills. hits then calls hero.attackProc
 * directly, so every call counts as a landed hit, and tests read the results from status()
 * strings, public fields and buffs on the rat. GLog.out is static, so restoreLog puts it back
 * after every test.
 */
package com.obletra.shatteredpixeldungeon.items.weapon;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.*;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.*;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.BDJ;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.Izanagi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ._15;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.*;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class PdBdjEnchantmentsTest {

    /**
     * Collects everything GLog prints during a test so assertions can search it for message keys
     * such as "no_weapon".
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Hero hero;
    private Mob mob;

    /** A new game with a sturdy hero wielding the weapon (given and equipped from the console) and a sturdy rat at 137. */
    private <T extends MeleeWeapon> T wield(Class<T> c) {
        // A fixed seed makes chance-based outcomes repeat from run to run, which the exact float
        // and count assertions below depend on.
        Random.seed(11);
        GLog.out = new PrintStream(log, true);
        hero = Start.newGame(HeroClass.WARRIOR, 1);
        hero.HT = hero.HP = 100000;
        // Start.give takes the class name relative to the game's root package, so the prefix is
        // cut off; for cijian this leaves "items.weapon.melee.pd.cijian".
        Start.give(c.getName().substring("com.obletra.shatteredpixeldungeon.".length()), 1);
        // Slot 0 is expected to hold the weapon just given.
        Start.handle("use 0 EQUIP");
        // The cijian test attacks cell 137 by number through the console, so this spawn cell and
        // that command must match.
        mob = Start.spawn("actors.mobs.Rat", 137);
        mob.HT = mob.HP = 100000;
        // The cast throws ClassCastException if the equip did not put this weapon in the worn
        // slot.
        return c.cast(hero.belongings.weapon);
    }

    /** The hit as Char.attack applies it on a hit. */
    private void hits(int n) {
        // Uses a fixed damage of 4 for each call; the loop runs n times, and n of 0 does nothing.
        for (int i = 0; i < n; i++) hero.attackProc(mob, 4);
    }

    @After
    public void restoreLog() {
        GLog.out = System.out;
    }

    @Test
    public void cijianStageCyclesAndSetsDelay() {
        cijian w = wield(cijian.class);
        // Real console attacks can miss, so the loop keeps attacking until the stage reads 3/3,
        // with a cap of 200 swings so a weapon that never gets there fails on the assertion
        // instead of hanging.
        for (int i = 0; i < 200 && !"3/3".equals(w.status()); i++) Start.handle("attack 137");
        assertEquals("3/3", w.status());
        assertEquals(0.5f, w.DLY, 0f);
        assertNotNull(mob.buff(Bleeding.class));
        // One more hit wraps the stage from 3/3 back to 0/3 and leaves DLY at 0.5; only the hit
        // after that changes the delay.
        hits(1);
        assertEquals("0/3", w.status());
        assertEquals(0.5f, w.DLY, 0f);
        hits(1);
        // Compared with zero tolerance, so any change in how the delay is derived fails here.
        assertEquals(0.40039062f, w.DLY, 0f);
    }

    @Test
    public void dunCountsDefenceAndGivesAdrenaline() {
        dun w = wield(dun.class);
        // Five hits fill dun's count; at that point the defence factor reads 30 and max(0) reads
        // 36.
        hits(5);
        assertEquals("5/5", w.status());
        assertEquals(30, w.defenseFactor(hero));
        assertEquals(36, w.max(0));
        w.damageRoll(hero);
        assertNotNull(hero.buff(Adrenaline.class));
        Bundle b = new Bundle();
        w.storeInBundle(b);
        // The count is saved under the bundle key "def", so renaming that key would break loading
        // of saved weapons.
        assertEquals(5, b.getInt("def"));
        hits(1);
        assertEquals("0/5", w.status());

        // wield starts a new game, so the hero and mob fields now point to new objects and nothing
        // from the dun run carries over.
        judun j = wield(judun.class);
        hits(10);
        assertEquals("10/10", j.status());
        assertEquals(90, j.defenseFactor(hero));
        hits(1);
        assertEquals("0/10", j.status());
    }

    @Test
    public void shieldsGiveMaxForTheLevelAsked() {
        dun w = wield(dun.class);
        Start.give("items.scrolls.ScrollOfUpgrade", 2);
        Start.handle("use 0 READ w");
        Start.handle("use 0 READ w");
        assertEquals(2, w.level);
        assertEquals(21, w.max(0)); //as an unidentified weapon's info asks
        // w.level is 2, yet max(0) and max(2) differ, so max uses the level passed in rather than
        // the weapon's own level.
        assertEquals(27, w.max(2));
        judun j = wield(judun.class);
        // Sets the level field directly, skipping the scroll path used above for dun.
        j.level = 2;
        assertEquals(37, j.max(0));
    }

    @Test
    public void fuwenjianBurnsOnEleventhHitAndRecharges() {
        fuwenjian w = wield(fuwenjian.class);
        // Ten hits cripple the rat but do not burn it; the eleventh sets Burning with exactly 30
        // turns left.
        hits(10);
        assertNull(mob.buff(Burning.class));
        assertNotNull(mob.buff(Cripple.class));
        hits(1);
        assertEquals(30f, mob.buff(Burning.class).left, 0f);
        // Calling damageRoll on its own, with no hit, is enough to give the hero Recharging.
        w.damageRoll(hero);
        assertNotNull(hero.buff(Recharging.class));
    }

    @Test
    public void jufuCripplesLongerOnWater() {
        wield(jufu.class);
        hits(1);
        assertEquals(5f, mob.buff(Cripple.class).cooldown(), 0.01f);
        // The first Cripple is removed so the second reading comes from a new buff instead of one
        // extended from 5.
        mob.buff(Cripple.class).detach();
        // Marking the rat's own cell as water doubles the cripple time from 5 to 10.
        Dungeon.level.water[mob.pos] = true;
        hits(1);
        assertEquals(10f, mob.buff(Cripple.class).cooldown(), 0.01f);
    }

    @Test
    public void bladesBleedCrippleAndParalyse() {
        wield(xiangtielianjia.class);
        hits(1);
        assertNotNull(mob.buff(Paralysis.class));
        assertNotNull(mob.buff(Bleeding.class));
        assertEquals(5f, mob.buff(Cripple.class).cooldown(), 0.01f);
        // A second wield means a new game and a new rat, so the Bleeding check below only sees
        // what zhanfu did.
        wield(zhanfu.class);
        hits(1);
        assertEquals(20f, mob.buff(Cripple.class).cooldown(), 0.01f);
        assertNull(mob.buff(Bleeding.class));
    }

    @Test
    public void anshadaoSurpriseRollsFromRaisedMinimum() {
        anshadao w = wield(anshadao.class);
        // damageRoll reads hero.enemy to decide whether this is a surprise hit, so it is set to
        // the rat here.
        hero.enemy = mob;
        //the rat has not seen the hero: min 12 raised by a third of 15, up to max 27
        for (int i = 0; i < 100; i++) {
            int d = w.damageRoll(hero);
            assertTrue(d >= 17 && d <= 27);
        }
        // With no enemy only the upper bound of 27 is still certain.
        hero.enemy = null;
        assertTrue(w.damageRoll(hero) <= 27);
        assertFalse(w.actions(hero).contains("RF"));
    }

    @Test
    public void bdjStageRaisesDamageAndImage() {
        BDJ w = wield(BDJ.class);
        // The stage counter starts at 1, so four hits bring it to 5/10, where max(0) rises from 10
        // to 30 and the sprite becomes G5.
        assertEquals(10, w.max(0));
        hits(4);
        assertEquals("5/10", w.status());
        assertEquals(ItemSpriteSheet.G5, w.image);
        assertEquals(30, w.max(0));
        // Six more hits take the counter past 10/10 and wrap it to 1/10, with the sprite back to
        // G1.
        hits(6);
        assertEquals("1/10", w.status());
        assertEquals(ItemSpriteSheet.G1, w.image);
        Bundle b = new Bundle();
        hits(2);
        w.storeInBundle(b);
        BDJ restored = new BDJ();
        // A fresh BDJ starts from its own stage, so reading 3/10 proves the stage was saved and
        // loaded through the bundle.
        restored.restoreFromBundle(b);
        assertEquals("3/10", restored.status());
    }

    @Test
    public void izanagiPowerGrowsPerHit() {
        Izanagi w = wield(Izanagi.class);
        // Fifty hits raise max(0) to 50; the weapon also reports a strength requirement of 16 and
        // a reach of 2.
        hits(50);
        assertEquals(50, w.max(0));
        assertEquals(16, w.STRReq(0));
        assertEquals(2, w.reachFactor(hero));
    }

    @Test
    public void fifteenTimeCounterFiresEightDebuffs() {
        _15 w = wield(_15.class);
        // Before any hit the speed factor against the rat is 0.875.
        assertEquals(0.875f, w.speedFactor(mob), 0.001f);
        hits(10);
        // Ten hits leave the requirement at 10 with no debuff yet; the eleventh drops it to 0 and
        // applies the debuffs checked in the loop.
        assertEquals(10, w.STRReq(0));
        assertNull(mob.buff(Terror.class));
        hits(1);
        assertEquals(0, w.STRReq(0));
        for (Class<? extends Buff> c : new Class[]{Weakness.class, Slow.class, SoulMark.class, Invisibility.class,
                Terror.class, Roots.class, Light.class, Blindness.class}) {
            // The buff's simple name is the failure message, so a failing run names the missing
            // debuff.
            assertNotNull(c.getSimpleName(), mob.buff(c));
        }
        //cijian's stage (11 hits: 3) has set the delay since
        assertEquals(0.5f, w.speedFactor(mob), 0.001f);
    }

    @Test
    public void stoneEnchantsTheChosenWeaponAndItsHitsShowIt() {
        MeleeWeapon w = wield(wandao.class);
        Start.give("items.stones.StoneOfEnchantment", 1);
        // The target "w" is the worn weapon, not a backpack slot.
        Start.handle("use 0 ENCHANT w");
        assertNotNull(w.enchantment);
        // The name is checked for the enchantment's ".name" message key, and w.name() is the
        // failure message so the actual text shows up.
        assertTrue(w.name(), w.name().contains(w.enchantment.getClass().getSimpleName() + ".name"));
        assertTrue(w.info().contains("enchanted"));
        // An empty backpack shows that the stone was used up.
        assertTrue(hero.belongings.backpack.items.isEmpty());
        //on anything but a weapon the stone stays
        Start.give("items.stones.StoneOfEnchantment", 1);
        Start.give("items.stones.StoneOfBlast", 1);
        // Slot 1 holds the StoneOfBlast, so the enchantment is aimed at a non-weapon item.
        Start.handle("use 0 ENCHANT 1");
        assertEquals(2, hero.belongings.backpack.items.size());
        // The refusal shows up only as the "no_weapon" key in the captured log.
        assertTrue(log.toString().contains("no_weapon"));
    }

    @Test
    public void enchantmentsActOnHits() {
        MeleeWeapon w = wield(wandao.class);
        w.enchant(new Venomous());
        // Enchantments fire by chance, so each one is tried up to 100 times until its effect
        // shows.
        for (int i = 0; i < 100 && mob.buff(Poison.class) == null; i++) hits(1);
        assertTrue(mob.buff(Poison.class).left >= 1);
        w.enchant(new Stunning());
        for (int i = 0; i < 100 && mob.buff(Weakness.class) == null; i++) hits(1);
        assertNotNull(mob.buff(Weakness.class));
        w.enchant(new Vorpal());
        //wandao bleeds the target for 3 on every hit; Vorpal, when it fires, sets a quarter of the damage
        for (int i = 0; i < 100 && mob.buff(Bleeding.class).level != 10f; i++) {
            // Bleeding is removed before each proc so the level read afterwards comes from that
            // proc alone; with 40 damage, a quarter gives the 10 the loop waits for.
            Buff.detach(mob, Bleeding.class);
            w.proc(hero, mob, 40);
        }
        assertEquals(10f, mob.buff(Bleeding.class).level, 0f);
        w.enchant(new Vampiric());
        // Drops the hero 100 HP below max so that any healing from Vampiric can be seen.
        hero.HP = hero.HT - 100;
        for (int i = 0; i < 100 && hero.HP == hero.HT - 100; i++) w.proc(hero, mob, 40);
        assertTrue(hero.HP > hero.HT - 100);
        w.enchant(new Unstable());
        // 200 procs give Unstable enough chances to produce both a burn and a chill.
        for (int i = 0; i < 200; i++) w.proc(hero, mob, 8);
        assertNotNull(mob.buff(Burning.class));
        assertNotNull(mob.buff(Chill.class));
    }

    @Test
    public void grimLuckyShockingRules() {
        MeleeWeapon w = wield(wandao.class);
        //grim never slays a char the hit leaves at full health, and may slay one left near death
        mob.HP = mob.HT;
        for (int i = 0; i < 100; i++) assertEquals(0, new Grim().proc(w, hero, mob, 0));
        mob.HP = 10;
        int dmg = 0;
        // With the rat at 10 HP and a 9-damage hit, Grim returns 10 when it fires, which is the
        // rat's remaining HP; the loop retries up to 1000 times until that happens.
        for (int i = 0; i < 1000 && dmg != 10; i++) dmg = new Grim().proc(w, hero, mob, 9);
        assertEquals(10, dmg);
        //lucky only ever doubles
        for (int i = 0; i < 50; i++) assertTrue(new Lucky().proc(w, hero, mob, 5) % 5 == 0);
        //shocking arcs to the other chars beside the target, not to the attacker
        Mob other = Start.spawn("actors.mobs.Rat", 138);
        // The second rat gets 1000 HP so that any damage from an arc shows as a change from that
        // number.
        other.HT = other.HP = 1000;
        int heroHP = hero.HP;
        for (int i = 0; i < 100 && other.HP == 1000; i++) new Shocking().proc(w, hero, mob, 9);
        // The arc takes 3 HP from the second rat, and the hero, who is the attacker, loses
        // nothing.
        assertEquals(997, other.HP);
        assertEquals(heroHP, hero.HP);
    }

    @Test
    public void randomEnchantmentSkipsTheIgnored() {
        for (int i = 0; i < 100; i++) {
            // Passing Vorpal.class excludes it, so a hundred draws must never return Vorpal or
            // null.
            Weapon.Enchantment e = Weapon.Enchantment.random(Vorpal.class);
            assertNotNull(e);
            assertNotSame(Vorpal.class, e.getClass());
        }
    }
}
