/*
 * Base for weapons. ACC, DLY and RCH scale accuracy, attack delay and reach, and an Augment trades
 * damage against speed. For heroes, a Strength shortfall against STRReq() lowers accuracy and
 * slows attacks. On each hit, proc() lets the enchantment change the damage unless the attacker is
 * MagicImmune, then counts down hitsToKnow. The enchantment, augment and countdown go through the
 * bundle, and Enchantment.random picks a new enchantment from the common list, leaving out any
 * classes it is given.
 */
package com.obletra.shatteredpixeldungeon.items.weapon;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

/**
 * A weapon with accuracy (ACC), delay (DLY) and reach (RCH), a strength requirement, an augment
 * and an enchantment.
 */
abstract public class Weapon extends KindOfWeapon {

    public float ACC = 1f;    // Accuracy modifier
    public float DLY = 1f;    // Speed modifier
    public int RCH = 1;       // Reach modifier (only applies to melee hits)

    /**
     * Each augment pairs a damage multiplier with a delay multiplier. SPEED gives 70% damage at
     * two thirds of the delay, DAMAGE gives 150% damage at five thirds of the delay, and NONE
     * changes neither.
     */
    public enum Augment {
        SPEED(0.7f, 2 / 3f),
        DAMAGE(1.5f, 5 / 3f),
        NONE(1.0f, 1f);

        private final float damageFactor;
        public final float delayFactor;

        Augment(float dmg, float dly) {
            damageFactor = dmg;
            delayFactor = dly;
        }

        public int damageFactor(int dmg) {
            // Rounds to nearest: a roll of 7 becomes round(4.9) = 5 under SPEED and round(10.5) =
            // 11 under DAMAGE.
            return Math.round(dmg * damageFactor);
        }

        public float delayFactor(float dly) {
            return dly * delayFactor;
        }
    }

    /**
     * Defaults to NONE, so an unaugmented weapon's damage and delay pass through unchanged.
     */
    public Augment augment = Augment.NONE;

    /**
     * Null means no enchantment; every reader checks for null first.
     */
    public Enchantment enchantment;

    //hits left until an unknown weapon identifies itself; 0: never counted
    public int hitsToKnow = 0;

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // The MagicImmune check is on the attacker, so a wielder under it gets neither the good
        // effect nor the cursed one.
        if (enchantment != null && attacker.buff(com.obletra.shatteredpixeldungeon.actors.buffs.MagicImmune.class) == null) {
            damage = enchantment.proc(this, attacker, defender, damage);
        }
        // Counts only from a positive value and only while the level is unknown. A weapon
        // identified some other way stops counting. From 2, the second such hit calls identify().
        if (hitsToKnow > 0 && !levelKnown && --hitsToKnow == 0) identify();
        return damage;
    }

    @Override
    public float accuracyFactor(Char owner) {
        int encumbrance = 0;
        if (owner instanceof Hero) {
            // Encumbrance is how many points the hero's Strength falls short; a char that is not a
            // hero is never encumbered.
            encumbrance = STRReq() - ((Hero) owner).STR();
        }
        // Each missing point divides accuracy by 1.5: two points short with ACC 1 gives 1/2.25,
        // about 0.44.
        return encumbrance > 0 ? (float) (ACC / Math.pow(1.5, encumbrance)) : ACC;
    }

    @Override
    public float speedFactor(Char owner) {
        int encumbrance = 0;
        if (owner instanceof Hero) {
            encumbrance = STRReq() - ((Hero) owner).STR();
        }
        // The augment applies before encumbrance: a SPEED weapon with DLY 1 wielded one point
        // short gives 2/3 * 1.2 = 0.8.
        float delay = augment.delayFactor(DLY);
        return encumbrance > 0 ? (float) (delay * Math.pow(1.2, encumbrance)) : delay;
    }

    @Override
    public int reachFactor(Char owner) {
        return RCH;
    }

    public int STRReq() {
        // Passes the current level, so a subclass whose requirement depends on level sees each
        // upgrade at once.
        return STRReq(level);
    }

    //whether the weapon may be reset; the weapons that may say so
    public boolean canReset() {
        return false;
    }

    public abstract int STRReq(int lvl);

    /**
     * Adds an enchantment only when there is none, so an existing one, curse included, is kept.
     * The level rise itself comes from super.upgrade().
     */
    public Item upgrade(boolean enchant) {
        if (enchant && enchantment == null) {
            enchant();
        }
        return super.upgrade();
    }

    @Override
    public String name() {
        // A curse stays out of the name until cursedKnown is set; a good enchantment always shows.
        return enchantment != null && (cursedKnown || !enchantment.curse())
                ? enchantment.name(super.name()) : super.name();
    }

    @Override
    public Item random() {
        //+0: 75%, +1: 20%, +2: 5%
        int n = 0;
        // 1/4 of rolls reach +1, and 1/5 of those go on to +2, which gives 1/20 = 5%; that leaves
        // 1/4 - 1/20 = 20% for +1.
        if (Random.Int(4) == 0) {
            n++;
            if (Random.Int(5) == 0) {
                n++;
            }
        }
        level(n);
        return this;
    }

    public Weapon enchant(Enchantment ench) {
        enchantment = ench;
        // Refreshes the quickslot so the new name and glow show at once.
        updateQuickslot();
        return this;
    }

    public Weapon enchant() {
        // Excludes the current class, so a re-roll changes the enchantment whenever another one is
        // left to pick.
        Class<? extends Enchantment> oldEnchantment = enchantment != null ? enchantment.getClass() : null;
        // Enchantment.random can return null, which leaves the weapon with no enchantment.
        return enchant(Enchantment.random(oldEnchantment));
    }

    public boolean hasEnchant(Class<? extends Enchantment> type, Char owner) {
        // Matches the exact class only: a subclass of type does not count, and owner is not read.
        return enchantment != null && enchantment.getClass() == type;
    }

    public boolean hasGoodEnchant() {
        return enchantment != null && !enchantment.curse();
    }

    public boolean hasCurseEnchant() {
        return enchantment != null && enchantment.curse();
    }

    @Override
    public ItemSprite.Glowing glowing() {
        // Follows the same rule as name(): a curse that is not yet known does not glow.
        return enchantment != null && (cursedKnown || !enchantment.curse()) ? enchantment.glowing() : null;
    }

    /**
     * Each key must be the same in store and restore; a value put under one key is not read under
     * another.
     */
    private static final String ENCHANTMENT = "enchantment";
    private static final String AUGMENT = "augment";
    private static final String HITS_TO_KNOW = "hitsToKnow";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(ENCHANTMENT, enchantment);
        bundle.put(AUGMENT, augment);
        bundle.put(HITS_TO_KNOW, hitsToKnow);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        enchantment = (Enchantment) bundle.get(ENCHANTMENT);
        augment = bundle.getEnum(AUGMENT, Augment.class);
        hitsToKnow = bundle.getInt(HITS_TO_KNOW);
    }

    /**
     * An effect a weapon carries onto every hit. Curses are enchantments that work against the
     * wielder.
     */
    public static abstract class Enchantment implements Bundlable {

        //the enchantments a weapon may be given, as the files and the core hold them
        private static final Class<?>[] common = new Class<?>[]{
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Blazing.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Chilling.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Dazzling.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Eldritch.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Projecting.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Shocking.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Stunning.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Unstable.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Venomous.class,
                com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vorpal.class};

        /**
         * Weapon.proc calls this with the damage so far; the value returned is the damage dealt.
         */
        public abstract int proc(Weapon weapon, Char attacker, Char defender, int damage);

        public String name() {
            // An uncursed enchantment wraps its own class's "enchant" text, and a curse wraps
            // Item's "curse" text.
            if (!curse()) {
                return name(Messages.get(this, "enchant"));
            } else {
                return name(Messages.get(Item.class, "curse"));
            }
        }

        public String name(String weaponName) {
            // Formats this class's "name" message around the given weapon name; Weapon.name()
            // passes the weapon's own plain name.
            return Messages.get(this, "name", weaponName);
        }

        public String desc() {
            return Messages.get(this, "desc");
        }

        public boolean curse() {
            // A subclass returning true is treated as a curse by name(), glowing(),
            // hasGoodEnchant() and hasCurseEnchant().
            return false;
        }

        /**
         * The base enchantment holds no fields, so nothing is saved or restored.
         */
        @Override
        public void restoreFromBundle(Bundle bundle) {
        }

        @Override
        public void storeInBundle(Bundle bundle) {
        }

        public abstract ItemSprite.Glowing glowing();

        @SuppressWarnings("unchecked")
        public static Enchantment random(Class<? extends Enchantment>... toIgnore) {
            // Works on a copy, so the removals below never touch the shared common array.
            java.util.ArrayList<Class<?>> choices = new java.util.ArrayList<>(java.util.Arrays.asList(common));
            // A class that is not in common removes nothing. The same goes for a null entry, which
            // enchant() passes when the weapon has no enchantment.
            choices.removeAll(java.util.Arrays.asList(toIgnore));
            // With every class excluded there is nothing left to pick, so null is returned.
            if (choices.isEmpty()) return null;
            try {
                // Builds the pick through its no-argument constructor; a class without an
                // accessible one gives null instead of an exception.
                return (Enchantment) Random.element(choices).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
    }
}
