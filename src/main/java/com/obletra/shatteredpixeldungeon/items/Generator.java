/*
 * Picks random items by category. Each Category constant holds an array of item classes that
 * Generator's static block fills in. random(Category) picks one class with Random.element, makes
 * an instance through reflection and then lets the new item set its own random state, so Gold, for
 * example, rolls its amount. Reflection failures come back as null, not as exceptions.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.watabou.utils.Random;

/**
 * Makes random items by category. Each category is a list of item classes that fit its name.
 */
public class Generator {

    public enum Category {
        GOLD,
        //weapon smelting pieces
        RF,
        SEED,
        POTION,
        //living things: seeds and herbs
        LIFE,
        FOOD,
        FUSHI;

        /**
         * Starts empty, and random(Category) returns null for any category whose array is still
         * empty.
         */
        public Class<?>[] classes = new Class<?>[0];

        //a category read before Generator is used still gets its classes
        static {
            // init has an empty body, so the call only triggers Generator's class initialization,
            // whose static block assigns every category's array.
            Generator.init();
        }
    }

    static void init() {
    }

    static {
        Category.GOLD.classes = new Class<?>[]{Gold.class};
        Category.SEED.classes = new Class<?>[]{com.obletra.shatteredpixeldungeon.plants.Plant.Seed.class};
        Category.RF.classes = new Class<?>[]{com.obletra.shatteredpixeldungeon.items.weapon.melee.u788eu7247.class};
        Category.FOOD.classes = new Class<?>[]{com.obletra.shatteredpixeldungeon.items.food.Food.class,
                com.obletra.shatteredpixeldungeon.items.food.MysteryMeat.class, com.obletra.shatteredpixeldungeon.items.food.RottenMeat.class,
                com.obletra.shatteredpixeldungeon.items.food.Blandfruit.class, com.obletra.shatteredpixeldungeon.items.food.SuShi.class,
                com.obletra.shatteredpixeldungeon.items.food.St.class, com.obletra.shatteredpixeldungeon.items.food.SG.class,
                com.obletra.shatteredpixeldungeon.items.food.FM.class};
        Category.FUSHI.classes = new Class<?>[]{com.obletra.shatteredpixeldungeon.items.gift.runestone.Fushi.class};
        Category.POTION.classes = new Class<?>[]{com.obletra.shatteredpixeldungeon.items.potions.brews.InfernalBrew.class,
                com.obletra.shatteredpixeldungeon.items.potions.PotionOfMindVision.class, u836fu5242.class};
        Category.LIFE.classes = new Class<?>[]{com.obletra.shatteredpixeldungeon.plants.Plant.Seed.class,
                com.obletra.shatteredpixeldungeon.items.种子.杂草.class, com.obletra.shatteredpixeldungeon.items.种子.桃叶.class,
                com.obletra.shatteredpixeldungeon.items.种子.真菌.class};
    }

    public static Item random(Category cat) {
        if (cat.classes.length == 0) return null;
        // The cast is unchecked, so every class listed in a category must extend Item and have a
        // no-argument constructor that newInstance can call.
        return random((Class<? extends Item>) Random.element(cat.classes));
    }

    public static Item random(Class<? extends Item> cl) {
        Item item = newInstance(cl);
        // The fresh item's random() decides its final state; Item's default returns it unchanged.
        return item == null ? null : item.random();
    }

    public static <T extends Item> T newInstance(Class<T> cl) {
        try {
            // Any ReflectiveOperationException, such as no declared no-argument constructor, an
            // abstract class, an inaccessible constructor or a constructor that throws, yields
            // null.
            return cl.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
