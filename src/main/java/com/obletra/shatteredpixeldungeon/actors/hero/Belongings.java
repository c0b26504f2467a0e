/*
 * Holds the hero's backpack and worn weapon and armour, finds an item by class, and saves or loads
 * all three. all() builds a fresh list on each call, and getItem walks that list. So getItem
 * checks the worn items before the backpack and returns the first instance of the class or one of
 * its subclasses, or null when nothing matches.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/** What the hero carries: the backpack and the worn weapon and armour. */
public class Belongings {

    private final Hero owner;

    public Bag backpack;

    public KindOfWeapon weapon = null;
    public Armor armor = null;

    public Belongings(Hero owner) {
        this.owner = owner;
        backpack = new Bag();
        // The bag is given the same hero as these belongings.
        backpack.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public <T extends Item> T getItem(Class<T> itemClass) {
        // Every lookup copies the whole inventory into a new list, so the cost grows with the
        // number of items carried.
        for (Item item : all()) {
            if (itemClass.isInstance(item)) {
                return (T) item;
            }
        }
        return null;
    }

    //the worn items first, then the backpack
    public ArrayList<Item> all() {
        ArrayList<Item> result = new ArrayList<>();
        if (weapon != null) result.add(weapon);
        if (armor != null) result.add(armor);
        for (Item item : backpack) result.add(item);
        return result;
    }

    public void storeInBundle(Bundle bundle) {
        // The backpack writes into the same bundle as the weapon and armor keys, so its own keys
        // must not be these two.
        backpack.storeInBundle(bundle);
        bundle.put("weapon", weapon);
        bundle.put("armor", armor);
    }

    public void restoreFromBundle(Bundle bundle) {
        backpack.restoreFromBundle(bundle);
        // The casts expect a KindOfWeapon and an Armor under these keys; anything else throws
        // ClassCastException, while null casts through as an empty slot.
        weapon = (KindOfWeapon) bundle.get("weapon");
        armor = (Armor) bundle.get("armor");
    }
}
