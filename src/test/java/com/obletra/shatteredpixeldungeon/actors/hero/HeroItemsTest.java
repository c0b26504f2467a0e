/*
 * Exercises the hero-side items and the KILLERQUEEN subclass through Start commands on a depth-1
 * warrior game, rebuilt with seed 9 before every test. Items are given by class name and used at
 * backpack index 0. Results are read from the hero's HP and HT, the backpack, the heap under the
 * hero and the chars tallied by count.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.BombNpc;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.LandmineNpc;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bombs.第一炸弹;
import com.obletra.shatteredpixeldungeon.items.gift.BloodVial;
import com.watabou.utils.Random;
import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.*;

public class HeroItemsTest {

    private Hero hero;

    @Before
    public void start() {
        Random.seed(9);
        hero = Start.newGame(HeroClass.WARRIOR, 1);
    }

    /**
     * Counts every char in Actor.chars() that is an instance of c, subclasses included.
     */
    private int count(Class<?> c) {
        int n = 0;
        for (Char ch : Actor.chars()) if (c.isInstance(ch)) n++;
        return n;
    }

    @Test
    public void sixActionsEachDropTheirItem() {
        Start.handle("give actors.hero.吉良吉影 6");
        // Six copies are given and each action uses up one, so the backpack ends up empty.
        for (String a : new String[]{"第一炸弹", "第二炸弹", "第三炸弹", "自杀", "空气弹", "地雷"}) {
            Start.handle("use 0 " + a);
        }
        assertTrue(hero.belongings.backpack.items.isEmpty());
        HashMap<Class<?>, Integer> dropped = new HashMap<>();
        // Quantities are summed per class, since one class may take up several entries in the
        // heap.
        for (Item i : Dungeon.level.heaps.get(hero.pos).items) dropped.merge(i.getClass(), i.quantity(), Integer::sum);
        assertEquals(Integer.valueOf(1), dropped.get(第一炸弹.class));
        assertEquals(Integer.valueOf(1), dropped.get(第二炸弹.class));
        assertEquals(Integer.valueOf(1), dropped.get(BloodVial.class));
        assertEquals(Integer.valueOf(1), dropped.get(第三炸弹.class));
        assertEquals(Integer.valueOf(5), dropped.get(空气弹.class));
        assertEquals(Integer.valueOf(1), dropped.get(地雷.class));
    }

    @Test
    public void readingTheScrollsSummonsAlliesAndCostsHt() {
        Start.handle("give actors.hero.第二炸弹");
        Start.handle("use 0 READ");
        assertEquals(1, count(BombNpc.class));
        assertEquals(15, hero.HT);
        assertEquals(15, hero.HP);
        Start.handle("give actors.hero.地雷");
        Start.handle("use 0 READ");
        assertEquals(1, count(LandmineNpc.class));
        assertEquals(14, hero.HT);
        // Every char left, the hero and both summons, must be on the ally side.
        for (Char ch : Actor.chars()) {
            assertEquals(Char.Alignment.ALLY, ch.alignment);
        }
    }

    @Test
    public void withHtFourOrLessReadingDoesNothing() {
        hero.HT = 4;
        hero.HP = 4;
        Start.handle("give actors.hero.第二炸弹");
        Start.handle("use 0 READ");
        assertEquals(0, count(BombNpc.class));
        assertEquals(4, hero.HT);
        assertEquals(4, hero.HP);
        // Nothing is summoned and HP and HT stay as they were, yet the item is still used up.
        assertTrue(hero.belongings.backpack.items.isEmpty());
    }

    @Test
    public void htClampCostsExtraHp() {
        hero.HT = 7;
        hero.HP = 15;
        Start.handle("give actors.hero.第二炸弹");
        Start.handle("use 0 READ");
        // Starting from HT 7 with HP 15 above it, reading leaves HT at 4 and HP at 3.
        assertEquals(4, hero.HT);
        assertEquals(3, hero.HP);
    }

    @Test
    public void detonateFollowsTheHpRules() {
        Start.handle("give actors.hero.第三炸弹 2");
        hero.HP = 15;
        // At HP 15 one of the two items is spent without HP changing; at HP 20 the second takes HP
        // to 0.
        Start.handle("use 0 引爆");
        assertEquals(15, hero.HP);
        assertEquals(1, hero.belongings.backpack.items.get(0).quantity());
        hero.HP = 20;
        Start.handle("use 0 引爆");
        assertEquals(0, hero.HP);
    }

    @Test
    public void thrownStonesExplodeWhereTheyLand() {
        Mob rat = Start.spawn("actors.mobs.npcs.FusionCageRat", 140);
        Start.handle("give actors.hero.空气弹");
        Start.handle("use 0 THROW 140");
        assertTrue(rat.HP < rat.HT);
        int hp = rat.HP;
        Start.handle("give actors.hero.魔术师之红");
        // The second throw targets rat.pos, wherever the rat now stands, and must hurt it further
        // and either kill it or leave it Burning.
        Start.handle("use 0 THROW " + rat.pos);
        assertTrue(rat.HP < hp);
        assertTrue(!rat.isAlive() || rat.buff(Burning.class) != null);
    }

    @Test
    public void killerQueenDrainsHtAndSurvives() {
        hero.subClass = HeroSubClass.KILLERQUEEN;
        // Under KILLERQUEEN even 0 damage lowers HT, here to 18; a 50-damage hit at 1 HP leaves HP
        // at 0 but the hero stays among the actors, while with no subclass the same hit removes
        // it.
        hero.damage(0, this);
        assertEquals(18, hero.HT);
        hero.HP = 1;
        hero.damage(50, this);
        assertEquals(0, hero.HP);
        assertTrue(Actor.chars().contains(hero));
        hero.subClass = HeroSubClass.NONE;
        hero.HP = 1;
        hero.damage(50, this);
        assertFalse(Actor.chars().contains(hero));
    }
}
