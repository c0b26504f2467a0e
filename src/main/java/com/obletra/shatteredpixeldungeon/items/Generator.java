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

        public Class<?>[] classes = new Class<?>[0];
    }

    static {
        Category.GOLD.classes = new Class<?>[]{Gold.class};
    }

    public static Item random(Category cat) {
        if (cat.classes.length == 0) return null;
        return random((Class<? extends Item>) Random.element(cat.classes));
    }

    public static Item random(Class<? extends Item> cl) {
        Item item = newInstance(cl);
        return item == null ? null : item.random();
    }

    public static <T extends Item> T newInstance(Class<T> cl) {
        try {
            return cl.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
