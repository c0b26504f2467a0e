/*
 * Models a plant on a cell and the seed item that makes one. A Seed creates an instance of its
 * plantClass by reflection in couch() and sets its pos. activate() only logs the key
 * Plant.activate with that cell.
 */
package com.obletra.shatteredpixeldungeon.plants;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/** A plant grown from a seed on a cell; activate() triggers it there. */
public class Plant {

    public int pos;

    public void activate() {
        GLog.i(Messages.get(Plant.class, "activate", pos));
    }

    /** A seed: couch grows its plant on a cell (of the level, or of none when level is null). */
    public static class Seed extends Item {

        {
            image = ItemSpriteSheet.SOMETHING;
            stackable = true;
        }

        /**
         * Subclasses set this to their plant type, which needs a no-argument constructor for
         * couch() to work.
         */
        protected Class<? extends Plant> plantClass = Plant.class;

        public Plant couch(int pos, Level level) {
            try {
                Plant plant = plantClass.getDeclaredConstructor().newInstance();
                plant.pos = pos;
                return plant;
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible constructor surfaces as an unchecked RuntimeException
                // wrapping the cause.
                throw new RuntimeException(e);
            }
        }

        @Override
        public boolean isUpgradable() {
            return false;
        }

        @Override
        public boolean isIdentified() {
            return true;
        }
    }
}
