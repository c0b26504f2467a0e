/*
 * Covers breakable pots, herbs and junk items. Each test gives an item into an empty backpack,
 * runs an action on it by name, and counts what ends up in the heap on a cell, usually the hero's
 * own. Throw actions take a target cell after the action name. Some tests place a Testmob at cell
 * 40 or turn a cell into a chasm to see how a landing pot or scout behaves. The floor helpers add
 * up quantities of a class and its subclasses, so a stack counts at its full size.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Ooze;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.armor.Gtj;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.food.FM;
import com.obletra.shatteredpixeldungeon.items.food.SG;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.brews.InfernalBrew;
import com.obletra.shatteredpixeldungeon.items.pottery.u6ce5u5757;
import com.obletra.shatteredpixeldungeon.items.pottery.假阴阳玉;
import com.obletra.shatteredpixeldungeon.items.pottery.升级壶;
import com.obletra.shatteredpixeldungeon.items.pottery.嘲讽壶;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u6708u90fdu79d1u6280.u51c0u571fu4fa6u5bdfu673a;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u6708u90fdu79d1u6280.u8b66u6212u4fa6u5bdfu673a;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfBlastWave;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.u6253u78e8u7816;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.items.种子.杂草;
import com.obletra.shatteredpixeldungeon.items.种子.桃叶;
import com.obletra.shatteredpixeldungeon.items.种子.真菌;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class PotsAndJunkTest {

    private Hero hero;

    @Before
    public void setUp() {
        hero = Start.newGame(HeroClass.WARRIOR, 1);
    }

    //gives one item and runs an action on it (the backpack starts empty, so it is item 0)
    private static void use(String cls, String action) {
        Start.handle("give items." + cls);
        // The new item is only at slot 0 if the backpack was empty, so each earlier item must
        // already have been used up or have left the backpack.
        Start.handle("use 0 " + action);
    }

    private static int floor(int cell, Class<?> cl) {
        int n = 0;
        Heap heap = Dungeon.level.heaps.get(cell);
        // A cell with no heap gives 0 instead of failing on the null lookup.
        if (heap != null) for (Item i : heap.items) if (cl.isInstance(i)) n += i.quantity();
        return n;
    }

    private int floor(Class<?> cl) {
        return floor(hero.pos, cl);
    }

    @Test
    public void brokenPotsGiveTheirContents() {
        use("pottery.Pots", "TACK");
        // Breaking a plain pot with TACK is expected to leave one u6ce5u5757 and use the pot up.
        assertEquals(1, floor(u6ce5u5757.class));
        assertTrue(hero.belongings.backpack.items.isEmpty());
        use("pottery.嘲讽壶", "TACK");
        use("pottery.火焰壶", "TACK");
        use("pottery.爆炸壶", "TACK");
        use("pottery.瓦解壶", "TACK");
        assertEquals(1, floor(ScrollOfRage.class));
        assertEquals(1, floor(InfernalBrew.class));
        assertEquals(1, floor(Bomb.class));
        // 瓦解壶 is expected to break into 5 of 假阴阳玉.
        assertEquals(5, floor(假阴阳玉.class));
        use("pottery.破壶", "TECK");
        // TECK on 破壶 is expected to leave exactly one item in the backpack.
        assertEquals(1, hero.belongings.backpack.items.size());
    }

    @Test
    public void aPotBrokenInHandBreaksOnce() {
        use("pottery.嘲讽壶", "TACK");
        use("pottery.火焰壶", "TACK");
        use("pottery.爆炸壶", "TACK");
        // None of the first three pots leave u6ce5u5757, 瓦解壶 leaves one and 破壶 another, so the
        // count goes 0, 1, 2; a second drop from the same pot would break these counts.
        assertEquals(0, floor(u6ce5u5757.class));
        use("pottery.瓦解壶", "TACK");
        assertEquals(1, floor(u6ce5u5757.class));
        use("pottery.破壶", "TACK");
        assertEquals(2, floor(u6ce5u5757.class));
    }

    @Test
    public void yinYangPotGivesAGoldCoin() {
        // The $ names a nested class of 破壶; its TECK action is expected to raise gold from 0 to 1.
        use("pottery.破壶$阴阳玉", "TECK");
        assertEquals(1, Dungeon.gold);
    }

    @Test
    public void thrownPotsGoOffWhereTheyLand() {
        Mob mob = Start.spawn("actors.mobs.Testmob", 40);
        use("pottery.嘲讽壶", "THROW 100");
        // Landing at cell 100 must wake the mob at cell 40; assertNotSame compares the state
        // objects by identity.
        assertNotSame(mob.SLEEPING, mob.state);
        use("pottery.火焰壶", "THROW 102");
        // The Inferno blob's cur array is read at the landing cell 102 to prove fire was placed
        // there.
        assertTrue(((Inferno) Dungeon.level.blobs.get(Inferno.class)).cur[102] > 0);
        int hp = mob.HP;
        use("pottery.爆炸壶", "THROW " + mob.pos);
        // Either the blast lowered HP or it killed the mob outright, and both count as a pass.
        assertTrue(mob.HP < hp || !mob.isAlive());
    }

    @Test
    public void aPotThrownIntoAPitJustFalls() {
        // Over a chasm the pot is expected to stay at cell 100 as an item instead of going off.
        Level.set(100, Terrain.CHASM, Dungeon.level);
        use("pottery.嘲讽壶", "THROW 100");
        assertEquals(1, floor(100, 嘲讽壶.class));
    }

    @Test
    public void upgradePotBreaksIntoScrollsFromLevelFive() {
        Start.handle("give items.pottery.升级壶");
        Item pot = hero.belongings.getItem(升级壶.class);
        pot.level(4);
        // At level 4 the UP action is absent; at level 5 it appears, and breaking drops 6
        // ScrollOfUpgrade.
        assertFalse(pot.actions(hero).contains("UP"));
        pot.level(5);
        Start.handle("use 0 UP");
        assertEquals(6, floor(ScrollOfUpgrade.class));
    }

    @Test
    public void herbsDoWhatTheySay() {
        int hp = hero.HP = 10;
        use("种子.杂草", "尝");
        // From 10 HP, tasting 杂草 must heal exactly 1.
        assertEquals(hp + 1, hero.HP);
        Buff.affect(hero, Vertigo.class, 5f);
        Buff.affect(hero, Weakness.class, 5f);
        use("种子.桃叶", "闻");
        assertNull(hero.buff(Vertigo.class));
        // 闻 and 舔 leave the 桃叶 in slot 0, so these commands keep acting on it; 尝 is its last
        // action and is expected to use it up before 真菌 is given.
        Start.handle("use 0 舔");
        assertNull(hero.buff(Weakness.class));
        Start.handle("use 0 尝");
        assertNotNull(hero.buff(Bless.class));
        use("种子.真菌", "砸");
        assertNotNull(hero.buff(Ooze.class));
        // Poison is added after 砸, so the following 尝 on the 真菌 is checked for clearing it.
        Buff.affect(hero, Poison.class).set(5f);
        Start.handle("use 0 尝");
        assertNull(hero.buff(Poison.class));
        use("种子.杂草", "放");
        // 扔 takes a target cell, so this 桃叶 must end up in the heap at 100 while the placed 杂草
        // stays under the hero.
        use("种子.桃叶", "扔 100");
        assertEquals(1, floor(杂草.class));
        assertEquals(1, floor(100, 桃叶.class));
    }

    @Test
    public void gardenGivesSomethingAlive() {
        use("种子.植物园", "拆开");
        // Planting is random, so the check accepts any seed or any of the three herbs as the top
        // item of the heap.
        Item got = Dungeon.level.heaps.get(hero.pos).peek();
        assertTrue(got instanceof Plant.Seed || got instanceof 杂草 || got instanceof 桃叶 || got instanceof 真菌);
    }

    @Test
    public void junkBreaksIntoItsItems() {
        String b = "u5783u573e.u7816u6e23.";
        use(b + "u7816u6e23", "TACK");
        // Each junk item is broken right after it is given, so slot 0 always holds the newest one.
        for (String s : new String[]{"_00", "_01", "_02", "_03", "_04Gtj", "_05"}) use(b + s, "TICK");
        use("u5783u573e.u7eb8u5806.u7eb8u5806", "DB");
        use("u5783u573e.u9676u7f50.u7834u7f50", "TICK");
        use("u5783u573e.u9676u7f50.u7834u7f502", "TICK");
        assertEquals(1, floor(u6253u78e8u7816.class));
        for (Class<?> c : new Class<?>[]{Honeypot.class, FM.class, SG.class, Gtj.class, WandOfBlastWave.class}) {
            assertEquals(1, floor(c));
        }
        // Totals are added up over every breakage above, since they all drop onto the hero's cell.
        assertEquals(5, floor(Dewdrop.class));
        assertEquals(10, floor(u6ce5u5757.class));
        assertEquals(1, floor(Plant.Seed.class));
        assertEquals(1, floor(Potion.class));
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void scoutsComeBackAndTheAlertOneMakesNoise() {
        use("u5783u573e.u6708u90fdu79d1u6280.u51c0u571fu4fa6u5bdfu673a", "THROW 100");
        // A thrown u51c0u571fu4fa6u5bdfu673a is expected to come back to the backpack and leave
        // nothing at cell 100.
        assertNotNull(hero.belongings.getItem(u51c0u571fu4fa6u5bdfu673a.class));
        assertEquals(0, floor(100, Item.class));
        Start.handle("use 0 检查");
        Mob mob = Start.spawn("actors.mobs.Testmob", 40);
        Start.handle("give items.u5783u573e.u6708u90fdu79d1u6280.u8b66u6212u4fa6u5bdfu673a");
        // The second scout is in slot 1; thrown, it must wake the mob and still come back to slot
        // 1.
        Start.handle("use 1 THROW 100");
        assertNotSame(mob.SLEEPING, mob.state);
        assertEquals(2, hero.belongings.backpack.items.size());
        assertTrue(hero.belongings.backpack.items.get(1) instanceof u8b66u6212u4fa6u5bdfu673a);
        Level.set(99, Terrain.CHASM, Dungeon.level);
        // Over the chasm at 99 the scout is expected to stay there as an item instead of coming
        // back.
        Start.handle("use 0 THROW 99");
        assertEquals(1, floor(99, u51c0u571fu4fa6u5bdfu673a.class));
    }
}
