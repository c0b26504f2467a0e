/*
 * Thrown weapon whose min, max, Strength requirement and price come from tier. onThrow lends the
 * weapon to the thrower's hand for one attack. A hit wears it by durabilityPerUse(), and then it
 * either breaks, sticks in a living target through StuckMissiles, or lands at the target's cell.
 * Durability follows the weapon through split, merge and the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.StuckMissiles;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfSharpshooting;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * A weapon thrown at a cell: it flies along a projectile path, and a char at its end is attacked
 * with it (the hero's hit roll, min..max by level). Each hit wears it by durabilityPerUse(); worn
 * out, it breaks. A sticky one that hits stays in the target (dropped where the target dies), any
 * other lands as a heap at the cell.
 */
abstract public class MissileWeapon extends Weapon {

    {
        stackable = true;
        levelKnown = true;
        defaultAction = AC_THROW;
    }

    /**
     * Durability starts here, and each hit subtracts durabilityPerUse() from it.
     */
    public static final float FULL_DURABILITY = 100;

    /**
     * tier drives min, max, STRReq and price.
     */
    public int tier = 1;
    //a value some thrown weapons set; no rule reads it
    public int BUG;

    protected boolean sticky = true;
    /**
     * The number of hits at level 0 before the weapon breaks; each level adds that many again.
     */
    protected float usesPerLevel = 10;
    protected float durability = FULL_DURABILITY;

    @Override
    public int min(int lvl) {
        // Tier 2 at level 1 gives a minimum of 5.
        return 2 * tier + lvl;
    }

    @Override
    public int max(int lvl) {
        // Tier 2 at level 1 gives a maximum of 12.
        return 5 * tier + tier * lvl;
    }

    @Override
    public int STRReq(int lvl) {
        // Ignores lvl: tier 2 needs 12 Strength at every level.
        return 8 + 2 * tier;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Removing the equip action means the weapon can only be thrown.
        actions.remove(AC_EQUIP);
        return actions;
    }

    @Override
    public int damageRoll(Char owner) {
        // The augment scales the base roll before the ring multiplier is applied.
        int damage = augment.damageFactor(super.damageRoll(owner));
        if (owner instanceof Hero) {
            Hero hero = (Hero) owner;
            damage = Math.round(RingOfSharpshooting.damageMultiplier(hero) * damage);
            int exStr = hero.STR() - STRReq(level);
            // Only a HUNTRESS with Strength to spare gets the bonus: 3 points over the requirement
            // add 0..3.
            if (exStr > 0 && hero.heroClass == HeroClass.HUNTRESS) {
                damage += Random.IntRange(0, exStr);
            }
        }
        return damage;
    }

    /** The share of durability one hit takes; 0 never wears out. */
    public float durabilityPerUse() {
        // With usesPerLevel 10, level 0 takes 10 per hit, so it lasts 10 hits, and level 2 takes
        // 100/30, about 3.33, so it lasts 30 hits. max(1, ...) makes a negative level wear like
        // level 0.
        return FULL_DURABILITY / (usesPerLevel * Math.max(1, level + 1));
    }

    @Override
    public void onThrow(int cell) {
        Char enemy = Actor.findChar(cell);
        // Falls back to the hero when no curUser is set.
        Hero user = curUser != null ? curUser : Dungeon.hero;
        // When the cell is empty or holds the thrower, the weapon simply drops there through the
        // super call.
        if (enemy == null || enemy == user) {
            super.onThrow(cell);
            return;
        }
        //the thrower attacks with this weapon in hand for the one blow
        KindOfWeapon held = user.belongings.weapon;
        // Swapped in so user.attack rolls with this weapon; the finally block puts the held weapon
        // back even if attack throws.
        user.belongings.weapon = this;
        boolean hit;
        try {
            hit = user.attack(enemy);
        } finally {
            user.belongings.weapon = held;
        }
        // A miss drops the weapon at the target cell with its durability unchanged.
        if (!hit) {
            super.onThrow(cell);
            return;
        }
        if (durabilityPerUse() > 0) {
            durability -= durabilityPerUse();
        }
        //a float step such as 100/15 leaves a rounding residue after the last use: that is worn out too
        if (durability <= 0.001f) {
            // A broken weapon is neither stuck nor dropped, so it leaves play.
            GLog.n(Messages.get(MissileWeapon.class, "broke", name()));
            //the rest of the stack starts fresh
            for (Item i : user.belongings.backpack.items) {
                if (i != this && isSimilar(i)) ((MissileWeapon) i).durability = FULL_DURABILITY;
            }
        } else if (sticky && enemy.isAlive() && Buff.affect(enemy, StuckMissiles.class) == enemy.buff(StuckMissiles.class)) {
            enemy.buff(StuckMissiles.class).stick(this);
        } else {
            // A weapon that is not sticky, or that killed its target, lands at the enemy's current
            // position.
            super.onThrow(enemy.pos);
        }
    }

    @Override
    public Item split(int amount) {
        // The part split off keeps the stack's durability and enchantment.
        Item split = super.split(amount);
        if (split instanceof MissileWeapon) {
            ((MissileWeapon) split).durability = durability;
            ((MissileWeapon) split).enchantment = enchantment;
        }
        return split;
    }

    @Override
    public Item merge(Item other) {
        if (isSimilar(other) && other instanceof MissileWeapon) {
            // Merging keeps the lower durability, so joining a stack at 40 with one at 100 leaves
            // the whole stack at 40.
            durability = Math.min(durability, ((MissileWeapon) other).durability);
        }
        return super.merge(other);
    }

    @Override
    public int price() {
        // Priced per item: a stack of 3 tier 2 weapons costs 36.
        return 6 * tier * quantity;
    }

    private static final String DURABILITY = "durability";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(DURABILITY, durability);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        durability = bundle.getFloat(DURABILITY);
    }
}
