/*
 * Checks FusionCage, whose balance REP pays for recipes that it offers as actions. Setup gives a
 * new warrior a cage, which then sits in backpack slot 0, so every "use 0 <recipe>" runs that
 * recipe on the cage. Each test adds materials with give commands or sets REP by hand, runs a
 * recipe, and then counts the results in both the backpack and the heap under the hero, since
 * output may end up in either place. The tests fix how much REP each recipe takes or gives, the
 * least input that makes an action appear, and that REP survives a Bundle round trip.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.fusion.material.GlassBottle;
import com.obletra.shatteredpixeldungeon.items.fusion.material.IceBlock;
import com.obletra.shatteredpixeldungeon.items.fusion.material.Lumber;
import com.obletra.shatteredpixeldungeon.items.fusion.material.WoodBark;
import com.obletra.shatteredpixeldungeon.items.fusion.material.Water;
import com.obletra.shatteredpixeldungeon.items.fusion.material.WaterGlassBottle;
import com.obletra.shatteredpixeldungeon.items.fusion.voucher.Voucher30;
import com.obletra.shatteredpixeldungeon.items.gift.u5c0fu795eu7075;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u5352u5854u5a46;
import com.watabou.utils.Bundle;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class FusionCageTest {

    /**
     * The tests read and set REP on this object, so it has to be the same cage the use commands
     * act on.
     */
    private FusionCage cage;

    @Before
    public void setUp() {
        Start.newGame(HeroClass.WARRIOR, 1);
        Start.handle("give items.u6cb3u53d6u878du5408.kawaii.FusionCage");
        cage = Dungeon.hero.belongings.getItem(FusionCage.class);
    }

    private static void give(String cls, int n) {
        // Builds a give command from a path under items. and a count, for example
        // give("fusion.material.Water", 1) sends give items.fusion.material.Water 1.
        Start.handle("give items." + cls + " " + n);
    }

    //the quantity of a class in the backpack plus on the floor under the hero
    private static int count(Class<? extends Item> cl) {
        int n = 0;
        // Adds up quantities, not stacks, and isInstance also matches subclasses, so a stack of 3
        // counts as 3.
        for (Item i : Dungeon.hero.belongings.backpack.items) if (cl.isInstance(i)) n += i.quantity();
        Heap heap = Dungeon.level.heaps.get(Dungeon.hero.pos);
        if (heap != null) for (Item i : heap.items) if (cl.isInstance(i)) n += i.quantity();
        return n;
    }

    @Test
    public void voucherAddsItsPoints() {
        give("fusion.voucher.Voucher30", 1);
        // Starting from 0, the voucher action is expected to add 30 REP, show 30 as the cage
        // status and use the voucher up.
        Start.handle("use 0 点券30");
        assertEquals(30, cage.REP);
        assertEquals("30", cage.status());
        assertEquals(0, count(Voucher30.class));
    }

    @Test
    public void iceMakesWater() {
        cage.REP = 2;
        give("fusion.material.IceBlock", 3);
        // With REP 2 and three ice blocks, 水1 is expected to take 1 point and two blocks for one
        // Water: 2-1 leaves 1 REP and 3-2 leaves 1 block.
        Start.handle("use 0 水1");
        assertEquals(1, cage.REP);
        assertEquals(1, count(Water.class));
        assertEquals(1, count(IceBlock.class));
    }

    @Test
    public void waterAndBottleMakeWaterGlassBottle() {
        cage.REP = 1;
        give("fusion.material.Water", 1);
        give("fusion.material.GlassBottle", 1);
        // REP 1 is enough: the recipe takes that point and turns one Water and one GlassBottle
        // into one WaterGlassBottle.
        Start.handle("use 0 水玻璃瓶");
        assertEquals(0, cage.REP);
        assertEquals(1, count(WaterGlassBottle.class));
        assertEquals(0, count(Water.class) + count(GlassBottle.class));
    }

    @Test
    public void waterGlassBottleBreaksIntoWater() {
        give("fusion.material.WaterGlassBottle", 1);
        // Breaking a bottle down is expected to give 1 REP from 0; the Water yield is checked as a
        // range of 1 to 2 rather than a fixed number.
        Start.handle("use 0 水2");
        assertEquals(1, cage.REP);
        assertEquals(0, count(WaterGlassBottle.class));
        assertTrue(count(Water.class) >= 1 && count(Water.class) <= 2);
    }

    @Test
    public void sotobaIsCraftedAndBrokenDown() {
        cage.REP = 60;
        give("gift.u5c0fu795eu7075", 3);
        give("fusion.material.Lumber", 6);
        // 60 REP, 3 of u5c0fu795eu7075 and 6 Lumber make the 卒塔婆 action appear; crafting takes 50
        // points (60 to 10), 2 of u5c0fu795eu7075 and 5 Lumber, leaving 1 of each.
        assertTrue(cage.actions(Dungeon.hero).contains("卒塔婆"));
        Start.handle("use 0 卒塔婆");
        assertEquals(10, cage.REP);
        assertEquals(1, count(u5352u5854u5a46.class));
        assertEquals(1, count(u5c0fu795eu7075.class));
        assertEquals(1, count(Lumber.class));
        Start.handle("pick");
        // Breaking the crafted item down is expected to pay back 10 REP (10 to 20) and return at
        // least one more Lumber and some u5c0fu795eu7075.
        Start.handle("use 0 橡木木材2");
        assertEquals(20, cage.REP);
        assertEquals(0, count(u5352u5854u5a46.class));
        assertTrue(count(Lumber.class) >= 1 + 1);
        assertTrue(count(u5c0fu795eu7075.class) >= 1);
    }

    @Test
    public void breakingDownOneSotobaKeepsTheOther() {
        give("weapon.melee.u5352u5854u5a46", 2);
        // From a stack of 2, one breakdown gives 10 REP and takes only one unit.
        Start.handle("use 0 橡木木材2");
        assertEquals(10, cage.REP);
        assertEquals(1, count(u5352u5854u5a46.class));
    }

    @Test
    public void roundWoodBreaksIntoLumberAndBark() {
        give("fusion.material.RoundWood", 1);
        // Breaking round wood down gives 1 REP and at least one Lumber and one WoodBark.
        Start.handle("use 0 橡木木材1");
        assertEquals(1, cage.REP);
        assertTrue(count(Lumber.class) >= 1);
        assertTrue(count(WoodBark.class) >= 1);
    }

    @Test
    public void noPointsNoCraftingAndNeverThrownOrDropped() {
        give("fusion.material.IceBlock", 2);
        give("fusion.material.Water", 1);
        give("fusion.material.GlassBottle", 1);
        // At REP 0 no action is listed, throw or drop included; calling execute directly with 水1
        // then changes nothing, so REP stays 0 and only the given Water is there.
        assertTrue(cage.actions(Dungeon.hero).isEmpty());
        cage.execute(Dungeon.hero, "水1");
        assertEquals(0, cage.REP);
        assertEquals(1, count(Water.class));
        // 49 points is one short of the 50 that 卒塔婆 takes, so the action stays hidden even with
        // enough materials.
        cage.REP = 49;
        give("gift.u5c0fu795eu7075", 2);
        give("fusion.material.Lumber", 5);
        assertFalse(cage.actions(Dungeon.hero).contains("卒塔婆"));
    }

    @Test
    public void oneIceBlockIsNotEnough() {
        cage.REP = 5;
        give("fusion.material.IceBlock", 1);
        // Even with points to spare, a single ice block does not list 水1; two are needed.
        assertFalse(cage.actions(Dungeon.hero).contains("水1"));
    }

    @Test
    public void balanceSurvivesTheBundle() {
        cage.REP = 42;
        Bundle bundle = new Bundle();
        cage.storeInBundle(bundle);
        FusionCage copy = new FusionCage();
        copy.restoreFromBundle(bundle);
        assertEquals(42, copy.REP);
        FusionCage old = new FusionCage();
        // A bundle holding only a quantity and no saved balance must restore REP as 0.
        old.restoreFromBundle(new Bundle(new org.json.JSONObject("{\"quantity\":1}")));
        assertEquals(0, old.REP);
    }
}
