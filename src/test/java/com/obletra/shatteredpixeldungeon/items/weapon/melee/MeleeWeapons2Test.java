/*
 * Tests more special melee items, such as combining weapons, exchanging pieces, level-gated
 * actions and on-hit effects, through Start's console helpers. It reuses the fixtures of
 * MeleeWeaponsTest by static import. start gives a seeded warrior game with its log captured,
 * wieldAndSpawn equips a weapon and puts a rooted Dummy at CELL, and count sums an item type's
 * quantity in the backpack and in the heap under the hero. Because count also looks at the floor,
 * results that are dropped instead of carried still count. Every test begins with start, and
 * restoreLog puts GLog back afterwards.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Stylus;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfDetectCurse;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.u7075u7b26;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;

import static com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeaponsTest.*;
import static org.junit.Assert.*;

public class MeleeWeapons2Test {

    /**
     * Handed to start, which points GLog.out at it; allLogged searches it for message keys.
     */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    Hero hero;

    @After
    public void restoreLog() {
        GLog.out = System.out;
    }

    @Test
    public void sheathCombinesIntoOneKatana() {
        hero = start(log);
        Start.give("items.weapon.melee.Sheath", 1);
        Start.give("items.weapon.melee.SingleKatana", 1);
        // Slot 0 is the Sheath, so the SingleKatana stays in the backpack as the second piece.
        Start.handle("use 0 EQUIP");
        assertTrue(hero.belongings.weapon.actions(hero).contains("COMBINE"));
        Start.handle("use w COMBINE");
        // Combining uses up the worn Sheath, so nothing is worn afterwards and the Katana sits
        // alone in the backpack.
        assertNull(hero.belongings.weapon);
        assertEquals(1, hero.belongings.backpack.items.size());
        Item k = Start.item("0");
        // The Katana comes out already identified.
        assertTrue(k instanceof Katana && k.isIdentified());
    }

    @Test
    public void sheathCombineNeedsTwoPiecesAndTakesOne() {
        hero = start(log);
        Start.give("items.weapon.melee.Sheath", 1);
        Start.handle("use 0 COMBINE"); //its default action, as from a quickslot, with nothing worn
        Start.handle("use 0 EQUIP");
        Start.handle("use w COMBINE"); //and worn with no second piece
        assertTrue(hero.belongings.weapon instanceof Sheath);
        assertEquals(0, count(Katana.class));
        Start.give("items.weapon.melee.SingleKatana", 2);
        // Having two SingleKatanas in the backpack still offers COMBINE only once.
        assertEquals(1, java.util.Collections.frequency(hero.belongings.weapon.actions(hero), "COMBINE"));
        Start.handle("use w COMBINE");
        assertEquals(1, count(Katana.class));
        // The combine uses only one of the two SingleKatanas.
        assertEquals(1, count(SingleKatana.class));
    }

    @Test
    public void piecesExchangeOnlyWithEnoughHeld() {
        hero = start(log);
        Start.give("items.weapon.melee.u788eu7247", 30);
        Item pieces = Start.item("0");
        assertTrue(pieces.actions(hero).contains("符石"));
        // With 30 pieces, this action spends 25 and leaves 5, for one ScrollOfMagicalInfusion.
        Start.handle("use 0 符石");
        assertEquals(5, pieces.quantity());
        assertEquals(1, count(ScrollOfMagicalInfusion.class));
        // Once only 5 remain, both of the larger exchanges disappear from the list, so these
        // actions are gated on quantity held.
        assertFalse(pieces.actions(hero).contains("符石2"));
        assertFalse(pieces.actions(hero).contains("符石"));
        // The smallest exchange uses up the last 5 pieces, for one StoneOfDetectCurse.
        Start.handle("use 0 符石3");
        assertEquals(1, count(StoneOfDetectCurse.class));
        assertEquals(0, count(u788eu7247.class));

        Start.give("items.weapon.melee.u788eu7247", 10);
        // Ten pieces are exactly what this exchange needs, and all of them are used for one
        // Stylus.
        Start.handle("use 0 符石2");
        assertEquals(1, count(Stylus.class));
        assertEquals(0, count(u788eu7247.class));
    }

    @Test
    public void smeltingHammerAndTcYieldByLevelAndTier() {
        hero = start(log);
        Start.give("items.weapon.melee.u7194u70bcu9524", 1);
        Start.item("0").level = 3;
        Start.handle("use 0 RF");
        assertTrue(hero.belongings.backpack.items.isEmpty());
        assertEquals(78, count(u788eu7247.class)); //tier 0: 26*3
        // The pieces fell on the floor under the hero and count reads that heap, so it is cleared
        // to count the second yield from zero.
        Dungeon.level.heaps.clear();

        Start.give("items.weapon.melee.TC", 1);
        Start.item("0").level = 2;
        Start.handle("use 0 RF");
        assertTrue(hero.belongings.backpack.items.isEmpty());
        // At level 2 the yield is 26 * 2 + 9 = 61 pieces, and the backpack is empty again because
        // the item was used up.
        assertEquals(26 * 2 + 9, count(u788eu7247.class));
    }

    @Test
    public void goheiGiveBombsAndCharmsFromTheirLevels() {
        hero = start(log);
        Start.give("items.weapon.melee.u5fa1u5e01u9644u5c5e2", 1);
        Item gohei = Start.item("0");
        gohei.level = 9;
        // BOMB only becomes available at level 10; level 9 is just below the gate.
        assertFalse(gohei.actions(hero).contains("BOMB"));
        gohei.level = 10;
        Start.handle("use 0 BOMB");
        assertEquals(1, count(u5fa1u5e01u70b8u5f39.class));

        Start.give("items.weapon.melee.u5fa1u5e01u9644u5c5e", 1);
        // The new item is read from slot 2, so the test expects two items already in the backpack
        // at this point.
        Item fuki = Start.item("2");
        fuki.level = 4;
        // FUKI is gated at level 5, so level 4 does not offer it.
        assertFalse(fuki.actions(hero).contains("FUKI"));
        fuki.level = 5;
        Start.handle("use 2 FUKI");
        assertEquals(1, count(u7075u7b26.class));
    }

    @Test
    public void goheiDefaultActionsKeepTheirLevelGates() {
        hero = start(log);
        Start.give("items.weapon.melee.u5fa1u5e01u9644u5c5e2", 1);
        Start.give("items.weapon.melee.u5fa1u5e01u9644u5c5e", 1);
        Start.handle("use 0 BOMB"); //default actions, as from a quickslot, at level 0
        Start.handle("use 1 FUKI");
        // Both items are at level 0, below their gates of 10 and 5, so the direct action commands
        // produce nothing.
        assertEquals(0, count(u5fa1u5e01u70b8u5f39.class));
        assertEquals(0, count(u7075u7b26.class));
    }

    @Test
    public void goheiBombBlindsNearbyAndHurtsOnlyUndead() {
        hero = start(log);
        Mob plain = Start.spawn("items.weapon.melee.MeleeWeaponsTest$Dummy", 124);
        Mob undead = Start.spawn("items.weapon.melee.MeleeWeaponsTest$Dummy", 126);
        Mob far = Start.spawn("items.weapon.melee.MeleeWeaponsTest$Dummy", 129);
        undead.properties.add(Char.Property.UNDEAD);
        // Explodes at cell 125 with no thrower; the Dummies at 124 and 126 are blinded, and the
        // one at 129 is not.
        new u5fa1u5e01u70b8u5f39().explode(125);
        assertNotNull(plain.buff(Blindness.class));
        assertNotNull(undead.buff(Blindness.class));
        assertNull(far.buff(Blindness.class));
        // Compares damage taken instead of HP, so it makes no difference that both Dummies started
        // at the same 1000.
        assertTrue(undead.HT - undead.HP > plain.HT - plain.HP);
    }

    @Test
    public void goldenExperienceCleansesAHeroWithoutMindVision() {
        hero = start(log);
        u9ec4u91d1u4f53u9a8c w = new u9ec4u91d1u4f53u9a8c();
        Buff.affect(hero, Poison.class).set(5);
        Buff.affect(hero, Weakness.class, 5);
        // The weapon is never equipped; calling damageRoll is enough to clear Poison and Weakness
        // and grant MindVision.
        w.damageRoll(hero);
        assertNull(hero.buff(Poison.class));
        assertNull(hero.buff(Weakness.class));
        assertNotNull(hero.buff(MindVision.class));
        Buff.affect(hero, Weakness.class, 5);
        w.damageRoll(hero); //MindVision still on: no cleansing
        assertNotNull(hero.buff(Weakness.class));
    }

    @Test
    public void goldSwordFrenziesAroundTheTarget() {
        hero = start(log);
        // "WornShortsword$gold" names a nested class, which is how Start.give reaches it.
        Mob mob = wieldAndSpawn("WornShortsword$gold");
        Mob other = Start.spawn("items.weapon.melee.MeleeWeaponsTest$Dummy", 102);
        Start.handle("attack " + CELL);
        // One attack on the target gives Amok to the target and also to the Dummy at 102.
        assertNotNull(mob.buff(Amok.class));
        assertNotNull(other.buff(Amok.class));
        assertEquals(5001, hero.belongings.weapon.price());
    }

    @Test
    public void sotobaRollsItsFourEffects() {
        hero = start(log);
        Mob mob = wieldAndSpawn("u5352u5854u5a46");
        // Effects are rolled at random, so the test attacks up to 200 times until MagicalSleep
        // appears, and then checks that the same target is also paralysed.
        for (int i = 0; i < 200 && mob.buff(MagicalSleep.class) == null; i++) {
            Start.handle("attack " + CELL);
        }
        assertNotNull(mob.buff(MagicalSleep.class));
        assertTrue(mob.paralysed > 0);
        // Keeps attacking, up to 400 more times, until each of the four effect messages has been
        // logged at least once.
        for (int i = 0; i < 400 && !allLogged(); i++) Start.handle("attack " + CELL);
        assertTrue(allLogged());
    }

    /**
     * Returns true only when the log holds all four keys "u5352u5854u5a46.1" to ".4"; it rereads
     * the whole log on every check.
     */
    private boolean allLogged() {
        for (String k : new String[]{"1", "2", "3", "4"}) {
            if (!log.toString().contains("u5352u5854u5a46." + k)) return false;
        }
        return true;
    }

    @Test
    public void goeiSetsOffASeedUnderTheTarget() {
        hero = start(log);
        wieldAndSpawn("goei");
        Start.handle("attack " + CELL);
        // The expected log entry includes the cell number, which shows the seed went off at the
        // target's cell and not somewhere else.
        assertTrue(log.toString().contains("activate(" + CELL + ")"));
    }

    @Test
    public void kzAndSporkRollWithinTheirMax() {
        hero = start(log);
        for (String name : new String[]{"Kz", "Spork"}) {
            Start.give("items.weapon.melee." + name, 1);
            Start.handle("use 0 EQUIP");
            hero.STR = ((MeleeWeapon) hero.belongings.weapon).STRReq(); //no excess strength bonus
            // The name is the failure message, so a bad roll shows which weapon made it.
            for (int i = 0; i < 100; i++) assertTrue(name, hero.damageRoll() <= 8);
        }
    }

    @Test
    public void hitGrownWeaponKeepsItsUpgrades() {
        hero = start(log);
        Start.give("items.u6167u97f3.u5929u4e1bu4e91", 1);
        Start.give("items.scrolls.ScrollOfUpgrade", 3);
        Start.handle("use 0 EQUIP");
        // Slot 0 now holds the scroll stack, since the weapon left the backpack when it was
        // equipped; each READ on "w" raises the worn weapon one level.
        for (int i = 0; i < 3; i++) Start.handle("use 0 READ w");
        assertEquals(3, hero.belongings.weapon.level);
        Mob mob = Start.spawn("items.weapon.melee.MeleeWeaponsTest$Dummy", CELL);
        for (int i = 0; i < 20; i++) hero.attackProc(mob, 4); //the hit as Char.attack applies it
        // Twenty hits add one level on top of the three from scrolls instead of resetting it,
        // giving 4.
        assertEquals(4, hero.belongings.weapon.level);
    }

    @Test
    public void yugiStartsCursedAndKnown() {
        Yugi y = new Yugi();
        // Cursed and cursedKnown are already set by the constructor, with no game running.
        assertTrue(y.cursed && y.cursedKnown);
        assertEquals(10, y.STRReq(7));
    }
}
