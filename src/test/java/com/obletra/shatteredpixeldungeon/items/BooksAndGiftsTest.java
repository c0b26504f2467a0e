/*
 * Runs books, gift items, upgrades, armour and a few treasures through the same text commands a
 * player would send, each time from a new warrior game. Most tests give an item, run an action on
 * a backpack slot with arguments, and then check the hero's stats and buffs, the backpack, or the
 * names of what lies on the hero's cell. floor flattens that heap into class names relative to
 * items, with one entry per unit, so a stack of five bombs appears five times. Two tests also
 * store items in a Bundle and restore them, to check that counters carry over.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.GamesInProgress;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.buffs.AdrenalineSurge;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.items.gift.AshGift;
import com.obletra.shatteredpixeldungeon.items.gift.BloodVial;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfIdentify;
import com.obletra.shatteredpixeldungeon.items.upgrade.CraftUpgrade;
import com.obletra.shatteredpixeldungeon.items.upgrade.FirmUpgrade;
import com.obletra.shatteredpixeldungeon.items.u6167u97f3.u5929u4e1bu4e91;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u788eu7247;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class BooksAndGiftsTest {

    private Hero hero;

    @Before
    public void setUp() {
        hero = Start.newGame(HeroClass.WARRIOR, 1);
    }

    /**
     * Sends each line to Start.handle in order and ignores the boolean result, so a command that
     * fails does not stop the ones after it.
     */
    private void run(String... lines) {
        for (String l : lines) Start.handle(l);
    }

    //class names (relative to items.) of what lies on the hero's cell, a stack counted by quantity
    private List<String> floor() {
        List<String> names = new ArrayList<>();
        Heap heap = Dungeon.level.heaps.get(hero.pos);
        // With no heap on the cell the list is empty, which the tests use to assert that nothing
        // was dropped.
        if (heap == null) return names;
        for (Item i : heap.items) {
            // The greedy regex strips everything up to the last ".items." in the name, so
            // com.obletra.shatteredpixeldungeon.items.bombs.Bomb becomes bombs.Bomb.
            for (int q = 0; q < i.quantity(); q++) names.add(i.getClass().getName().replaceFirst(".*\\.items\\.", ""));
        }
        return names;
    }

    private Item pack(int i) {
        // Indexes the backpack list directly; asking for a slot beyond its size throws instead of
        // returning null.
        return hero.belongings.backpack.items.get(i);
    }

    @Test
    public void booksAndBoxesDropWhatTheyList() {
        run("give items.book.u4e07u4e0du5f97u5df2", "use 0 OPEN");
        // Opening uses the book up, so the next give lands in slot 0 again, and the floor list
        // keeps growing across the later opens.
        assertEquals(List.of("Amulet"), floor());
        run("give items.book.u67aau76d2", "use 0 OPEN");
        assertTrue(floor().containsAll(List.of("weapon.melee.guns._77", "weapon.melee.guns.u8389u8389u767d.LightBlessingItem")));
        // Five bombs in a single stack count as five entries, because floor repeats a name once
        // for each unit.
        assertEquals(5, floor().stream().filter(n -> n.equals("bombs.Bomb")).count());
        run("give items.u6167u97f3.u6167u97f3u7684u76d2u5b50", "use 0 OPEN",
                "give items.u6731u9e6du5b50.u6731u9e6du5b50u7684u76d2u5b50", "use 0 OPEN");
        assertTrue(floor().containsAll(List.of("u6167u97f3.u5929u4e1bu4e91", "u6167u97f3.u516bu5c3au743cu52feu7389",
                "u6167u97f3.u516bu54abu955c", "armor._169", "weapon.melee.u9b54u5251.MagicSword")));
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void testJunkDropsAHundredFoods() {
        run("give items.book.u6d4bu8bd5u5783u573e", "use 0 OPEN");
        int foods = 0;
        // Every item in the heap must be some Food type; quantities are added up whatever the
        // stacking, and must total 100.
        for (Item i : Dungeon.level.heaps.get(hero.pos).items) {
            assertTrue(i instanceof Food);
            foods += i.quantity();
        }
        assertEquals(100, foods);
    }

    @Test
    public void testBoxPutsItsKitIntoTheBackpack() {
        run("give items.book.u6d4bu8bd5u76d2u5b50", "use 0 OPEN");
        // Counts stacks, not units: 13 backpack entries, one of them a single stack of 300
        // u788eu7247.
        assertEquals(13, hero.belongings.backpack.items.size());
        assertEquals(300, hero.belongings.getItem(u788eu7247.class).quantity());
        assertNotNull(hero.belongings.getItem(TomeOfMastery.class));
        assertTrue(floor().isEmpty());
    }

    @Test
    public void testBoxListsOpen() {
        run("give items.book.u6d4bu8bd5u76d2u5b50");
        assertTrue(pack(0).actions(hero).contains("OPEN"));
    }

    @Test
    public void tomeOfMasterySetsTheChosenSubclass() {
        // An unknown subclass name leaves the tome unread and the subclass at NONE; the valid name
        // killerqueen then sets KILLERQUEEN and uses the tome up.
        run("give items.TomeOfMastery", "use 0 READ NOSUCHWAY");
        assertEquals(HeroSubClass.NONE, hero.subClass);
        assertEquals(1, hero.belongings.backpack.items.size());
        run("use 0 READ killerqueen");
        assertEquals(HeroSubClass.KILLERQUEEN, hero.subClass);
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void lingHuOffersReadOnlyToTokiko() {
        run("give items.book.u94c3u745a", "use 0 READ");
        assertEquals(1, hero.belongings.backpack.items.size());
        // newGame replaces the whole game, so the hero field has to be reassigned before it is
        // read again.
        hero = Start.newGame(HeroClass.TOKIKO, 1);
        run("give items.book.u94c3u745a", "use 0 READ");
        assertEquals(List.of("scrolls.ScrollOfMagicalInfusion"), floor());
    }

    @Test
    public void lingHuGoesByTheHeroNotTheStartScreen() {
        hero = Start.newGame(HeroClass.TOKIKO, 1);
        GamesInProgress.selectedClass = HeroClass.WARRIOR; //another class chosen on the start screen
        // The hero's own class decides the outcome, so the scroll drops even though the start
        // screen holds WARRIOR.
        run("give items.book.u94c3u745a", "use 0 READ");
        assertEquals(List.of("scrolls.ScrollOfMagicalInfusion"), floor());
    }

    @Test
    public void giftChainActionsGiveTheirItems() {
        // A stack of 4 allows four actions on slot 0 in a row; the warrior starts at 20 HP here,
        // so ending at 17 means 血祭 took 3.
        run("give items.gift.BloodSacrifice 4", "use 0 灰化", "use 0 穿墙术", "use 0 精粹", "use 0 血祭");
        assertTrue(floor().containsAll(List.of("gift.AshGift", "WallPass", "gift.ExpGift", "gift.BloodVial")));
        assertEquals(17, hero.HP);
    }

    @Test
    public void bloodSacrificeAtThreeHPKills() {
        hero.HP = 3;
        run("give items.gift.BloodSacrifice");
        // At exactly 3 HP, 血祭 is expected to make handle return false and kill the hero.
        assertFalse(Start.handle("use 0 血祭"));
        assertFalse(hero.isAlive());
    }

    @Test
    public void ashFusesAtTwentyFive() {
        run("give items.gift.AshGift 24");
        // 24 units don't list 融合; two more make 26, and fusing takes 25, leaving 1 in the stack
        // and one StorageBox on the floor.
        assertFalse(pack(0).actions(hero).contains("融合"));
        run("give items.gift.AshGift 2", "use 0 融合");
        assertEquals(1, pack(0).quantity());
        assertEquals(List.of("gift.box.StorageBox"), floor());
    }

    @Test
    public void expGiftAddsFiveExpAndLevelsUpWhenDue() {
        // Each use gives 5 exp; the second brings a level 1 hero to 10, which is expected to reach
        // level 2 with exp reset to 0.
        run("give items.gift.ExpGift 2", "use 0 升级");
        assertEquals(5, hero.exp);
        assertEquals(1, hero.lvl);
        run("use 0 升级");
        assertEquals(2, hero.lvl);
        assertEquals(0, hero.exp);
    }

    @Test
    public void blessAndGraveGifts() {
        run("give items.gift.BlessGift", "use 0 祝福");
        assertNotNull(hero.buff(Bless.class));
        // GraveGift is only in slot 0 if the BlessGift was used up by its action.
        run("give items.gift.GraveGift", "use 0 TICK");
        assertEquals(List.of("gift.runestone.Fushi"), floor());
    }

    @Test
    public void bloodVialRaisesHTBySubclass() {
        // With no subclass, the first fusion raises HT from the starting 20 to 21.
        run("give items.gift.BloodVial 3", "use 0 融合");
        assertEquals(21, hero.HT);
        hero.subClass = HeroSubClass.KILLERQUEEN;
        hero.lvl = 3;
        //HT 21 < 24: +5 to 26, then 24 < 26: HP +8, up to HT
        run("use 0 融合");
        assertEquals(26, hero.HT);
        assertEquals(26, hero.HP);
    }

    @Test
    public void bloodVialDroppedGivesNothing() {
        hero.subClass = HeroSubClass.KILLERQUEEN;
        hero.lvl = 3;
        // Dropping the vials instead of fusing them gives no bonus, so HT and HP stay at the
        // starting 20.
        run("give items.gift.BloodVial 2", "use 0 DROP");
        assertEquals(20, hero.HT);
        assertEquals(20, hero.HP);
    }

    @Test
    public void craftAndFirmUpgrades() {
        run("give items.upgrade.CraftUpgrade", "use 0 修造", "use 0 修造");
        // CraftUpgrade used twice on itself is expected to show 2 as its status.
        assertEquals("2", pack(0).status());
        // FirmUpgrade lands in slot 1; its first use puts it at level 1 and STR at 11, one above
        // the base 10.
        run("give items.upgrade.FirmUpgrade", "use 1 坚强");
        assertEquals(1, pack(1).level);
        assertEquals(11, hero.STR());
        run("wait 4", "use 1 坚强");
        AdrenalineSurge surge = hero.buff(AdrenalineSurge.class);
        //it ends 10 turns after the use, which itself took a turn
        assertEquals(9f, surge.time - com.obletra.shatteredpixeldungeon.actors.Actor.now, 0.01f);
        run("wait 11");
        assertNull(hero.buff(AdrenalineSurge.class));
        // Once the surge has run out, STR is back to the base 10.
        assertEquals(10, hero.STR());
    }

    /**
     * Spawns a rat at cell -1 and reseeds to 7, so every call rolls the same 100 attacks. HP and
     * HT of 1000 keep the hero alive through them. The HP lost is returned, and destroy removes
     * the rat so repeated calls don't pile rats up.
     */
    private int damageFromRat() {
        Mob rat = Start.spawn("actors.mobs.Rat", -1);
        Random.seed(7);
        int hp = hero.HP = hero.HT = 1000;
        for (int i = 0; i < 100; i++) rat.attack(hero);
        rat.destroy();
        return hp - hero.HP;
    }

    @Test
    public void wornArmourLowersDamage() {
        int bare = damageFromRat();
        run("give items.armor.NajaArmor", "use 0 EQUIP");
        // With the same seeded attacks, the tier 4 NajaArmor must let through less damage than
        // bare skin; TestArmor, given afterwards, reports tier 3.
        assertEquals(4, hero.belongings.armor.tier);
        assertTrue(damageFromRat() < bare);
        run("give items.armor.TestArmor", "use 0 EQUIP");
        assertEquals(3, hero.belongings.armor.tier);
    }

    @Test
    public void huiyinTreasures() {
        run("give items.u6167u97f3.u516bu54abu955c", "use 0 MJ");
        //3 and 9 turns from the use, which itself took a turn
        assertEquals(2f, hero.buff(MagicalSight.class).cooldown(), 0.01f);
        assertEquals(8f, hero.buff(Weakness.class).cooldown(), 0.01f);
        run("give items.u6167u97f3.u516bu5c3au743cu52feu7389");
        // Status reads used-or-left over max charges: 3/3 when new, 2/3 after one ZAP at the cell
        // three along the row, and the cell right next to the hero must turn to GRASS.
        assertEquals("3/3", pack(1).status());
        run("use 1 ZAP " + (hero.pos + 3));
        assertEquals("2/3", pack(1).status());
        assertEquals(Terrain.GRASS, Dungeon.level.map[hero.pos + 1]);

        u5929u4e1bu4e91 sword = new u5929u4e1bu4e91();
        for (int i = 0; i < 20; i++) sword.proc(hero, hero, 0);
        // 20 procs on a new sword are expected to bring it to level 2.
        assertEquals(2, sword.level);
        Bundle b = new Bundle();
        sword.storeInBundle(b);
        u5929u4e1bu4e91 copy = new u5929u4e1bu4e91();
        copy.restoreFromBundle(b);
        //the saved hit count goes on: the 30th hit makes level 3
        for (int i = 0; i < 10; i++) copy.proc(hero, hero, 0);
        assertEquals(3, copy.level);
    }

    @Test
    public void itemScrollAnswerCountsInTheBackpackAsListed() {
        // READ 1 targets backpack entry 1, the UpgradeCore, which ends up at level 1 in slot 0
        // once the scroll is used up.
        run("give items.scrolls.ScrollOfUpgrade", "give items.upgrade.UpgradeCore", "use 0 READ 1");
        assertEquals(1, pack(0).level);
        // Read with no target, the identify scroll is expected to stay in the backpack.
        run("give items.scrolls.ScrollOfIdentify", "use 1 READ");
        assertNotNull(hero.belongings.getItem(ScrollOfIdentify.class));
        // The backpack now holds core (0), identify (1), 3 Food (2) and transmutation (3); READ 2
        // targets the food stack, which must become another Food subclass and keep its quantity of
        // 3.
        run("give items.food.Food 3", "give items.scrolls.ScrollOfTransmutation", "use 3 READ 2");
        Item changed = pack(2);
        assertTrue(changed instanceof Food && changed.getClass() != Food.class);
        assertEquals(3, changed.quantity());
    }
}
