/*
 * Base for everything the hero carries: a stack of quantity copies with level, curse and identify
 * state, plus a menu of action strings and their handlers. execute stores the acting hero and item
 * in the static curUser and curItem and then handles drop, throw or blast. A throw runs through a
 * cell selection, cast, detach of one copy and onThrow, which by default drops that copy on the
 * landing cell. collect merges stackable items into similar ones in a bag, and detach and split
 * take copies back out. Bundle keys save and restore the shared fields.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * Anything the hero can carry: a stack of quantity items with a level, curse and identify state,
 * and the actions the hero can take with it.
 */
public class Item implements Bundlable {

    /**
     * Turn costs passed to hero.spend by drop, blast and the default castDelay.
     */
    protected static final float TIME_TO_THROW = 1.0f;
    protected static final float TIME_TO_PICK_UP = 1.0f;
    protected static final float TIME_TO_DROP = 1.0f;

    public static final String AC_DROP = "DROP";
    public static final String AC_THROW = "THROW";
    //destroys the item; items that must not be lost remove it from their menu
    public static final String AC_BLAST = "\ud83d\udca3";

    /**
     * execute(Hero) runs this action, so it must be set before that call, because execute compares
     * the action with equals.
     */
    public String defaultAction;

    public int image = 0;

    public boolean stackable = false;
    public int quantity = 1;

    public int level = 0;
    public boolean levelKnown = false;

    public boolean cursed;
    public boolean cursedKnown;

    public boolean unique = false;

    //whether the item may be left in remains for later runs
    public boolean bones = false;

    /**
     * Static context set by execute, so the cell-selector callback in doThrow can reach the
     * thrower after the choice is made.
     */
    public static Hero curUser = null;
    public static Item curItem = null;

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = new ArrayList<>();
        actions.add(AC_DROP);
        actions.add(AC_THROW);
        actions.add(AC_BLAST);
        return actions;
    }

    public void execute(Hero hero, String action) {

        curUser = hero;
        curItem = this;

        if (action.equals(AC_DROP)) {
            hero.spend(TIME_TO_DROP);
            doDrop(hero);
        } else if (action.equals(AC_THROW)) {
            doThrow(hero);
        } else if (action.equals(AC_BLAST)) {
            // A blast costs the same time as a drop and removes the whole stack from the backpack
            // without placing it anywhere.
            hero.spend(TIME_TO_DROP);
            detachAll(hero.belongings.backpack);
            GLog.w(Messages.get(Item.class, "blast", name()));
        }
    }

    public void execute(Hero hero) {
        execute(hero, defaultAction);
    }

    public boolean doPickUp(Hero hero) {
        if (collect(hero.belongings.backpack)) {
            GLog.i(Messages.get(Item.class, "you_now_have", name()));
            return true;
        }
        return false;
    }

    public void doDrop(Hero hero) {
        // The whole stack leaves the backpack and goes to the level at the hero's cell, and the
        // returned heap's sprite plays the drop.
        Dungeon.level.drop(detachAll(hero.belongings.backpack), hero.pos).sprite.drop(hero.pos);
    }

    public void doThrow(Hero hero) {
        GameScene.selectCell(new GameScene.CellSelector() {
            @Override
            public void onSelect(Integer cell) {
                // A null cell means no target was chosen, so nothing is thrown and no time is
                // spent.
                if (cell != null) {
                    // curUser is read when the callback runs, not at selection time, so it is
                    // whichever hero execute last stored.
                    cast(curUser, cell);
                }
            }
        });
    }

    public int throwPos(Hero user, int dst) {
        // The item lands where the projectile path toward dst first collides, which can fall short
        // of dst.
        return new Ballistica(user.pos, dst, Ballistica.PROJECTILE).collisionPos;
    }

    public void cast(final Hero user, final int dst) {
        final int cell = throwPos(user, dst);
        user.sprite.zap(cell);
        user.ready = false;
        // Only one copy leaves the stack; when none can be taken the method returns before any
        // time is spent.
        Item item = detach(user.belongings.backpack);
        if (item == null) return;
        user.spend(castDelay(user, dst));
        // onThrow runs on the detached copy, so throwing from a stack of 5 sends a new item of
        // quantity 1 while this keeps 4.
        item.onThrow(cell);
    }

    public float castDelay(Hero user, int dst) {
        return TIME_TO_THROW;
    }

    protected void onThrow(int cell) {
        Heap heap = Dungeon.level.drop(this, cell);
        if (!heap.isEmpty()) {
            heap.sprite.drop(cell);
        }
    }

    public boolean collect(Bag container) {

        // An item emptied by a merge counts as collected without entering the bag.
        if (quantity <= 0) {
            return true;
        }

        ArrayList<Item> items = container.items;

        // Collecting an item already in the bag does nothing and still reports success.
        if (items.contains(this)) {
            return true;
        }

        if (stackable) {
            for (Item item : items) {
                if (isSimilar(item)) {
                    // The first similar item absorbs this one, and this one drops to quantity 0.
                    item.merge(this);
                    updateQuickslot();
                    return true;
                }
            }
        }

        items.add(this);
        updateQuickslot();
        // The bag has no capacity check, so collect always reports true.
        return true;
    }

    public boolean collect() {
        return collect(Dungeon.hero.belongings.backpack);
    }

    //takes one item off the stack, or the whole item when it is the last one
    public final Item detach(Bag container) {

        if (quantity <= 0) {

            return null;

        } else if (quantity == 1) {

            // Quantity one removes this very item from the bag, because split refuses to take the
            // whole stack.
            return detachAll(container);

        } else {

            // For a stack of 3, split gives a new item of quantity 1 and this one stays in the bag
            // with 2.
            Item detached = split(1);
            updateQuickslot();
            return detached;
        }
    }

    public final Item detachAll(Bag container) {
        container.items.remove(this);
        updateQuickslot();
        return this;
    }

    public Item split(int amount) {
        // Both ends are excluded, so taking nothing or the whole stack returns null.
        if (amount <= 0 || amount >= quantity()) {
            return null;
        }
        // The copy is built through reflection and carries only level, curse and known flags, not
        // subclass fields; a class that Generator cannot instantiate cannot be split.
        Item split = Generator.newInstance(getClass());
        if (split == null) return null;
        split.level = level;
        split.levelKnown = levelKnown;
        split.cursed = cursed;
        split.cursedKnown = cursedKnown;
        split.quantity = amount;
        quantity -= amount;
        return split;
    }

    public Item merge(Item other) {
        if (isSimilar(other)) {
            // The other item is zeroed rather than removed, so a later collect of it succeeds at
            // once through the quantity check.
            quantity += other.quantity;
            other.quantity = 0;
        }
        return this;
    }

    public boolean isSimilar(Item item) {
        // Curse and known flags are not compared, so a cursed and an uncursed stack of the same
        // class and level merge and keep this item's flags.
        return getClass() == item.getClass() && level == item.level;
    }

    public boolean isEquipped(Hero hero) {
        return false;
    }

    public final int level() {
        return level;
    }

    public void level(int value) {
        level = value;
        updateQuickslot();
    }

    public Item upgrade() {
        this.level++;
        updateQuickslot();
        return this;
    }

    public boolean isUpgradable() {
        return true;
    }

    public boolean isIdentified() {
        // Both the level and the curse state must be known.
        return levelKnown && cursedKnown;
    }

    public Item identify() {
        levelKnown = true;
        cursedKnown = true;
        return this;
    }

    public String name() {
        return Messages.get(this, "name");
    }

    public String desc() {
        return Messages.get(this, "desc");
    }

    public String info() {
        return desc();
    }

    public int quantity() {
        return quantity;
    }

    public Item quantity(int value) {
        quantity = value;
        return this;
    }

    public int price() {
        return 0;
    }

    public int value() {
        return price();
    }

    public Item random() {
        return this;
    }

    public String status() {
        // Returns null for exactly one, so a stack of 1 shows no count; any other quantity, zero
        // included, is shown.
        return quantity != 1 ? Integer.toString(quantity) : null;
    }

    public ItemSprite.Glowing glowing() {
        return null;
    }

    /**
     * Has an empty body, so the many calls to it in this class do nothing here.
     */
    public void updateQuickslot() {
    }

    public static void updateQuickslot(Item item) {
    }

    private static final String QUANTITY = "quantity";
    private static final String LEVEL = "level";
    private static final String LEVEL_KNOWN = "levelKnown";
    private static final String CURSED = "cursed";
    private static final String CURSED_KNOWN = "cursedKnown";

    @Override
    public void storeInBundle(Bundle bundle) {
        bundle.put(QUANTITY, quantity);
        bundle.put(LEVEL, level);
        bundle.put(LEVEL_KNOWN, levelKnown);
        bundle.put(CURSED, cursed);
        bundle.put(CURSED_KNOWN, cursedKnown);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // Each key read here must match the one written in storeInBundle.
        quantity = bundle.getInt(QUANTITY);
        levelKnown = bundle.getBoolean(LEVEL_KNOWN);
        cursedKnown = bundle.getBoolean(CURSED_KNOWN);
        level = bundle.getInt(LEVEL);
        cursed = bundle.getBoolean(CURSED);
    }
}
