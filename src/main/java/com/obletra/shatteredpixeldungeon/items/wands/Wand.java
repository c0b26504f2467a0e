/*
 * Chargeable zapping item. ZAP stores the hero and wand in curUser and curItem and asks the scene
 * for a cell; the shared zapTarget selector checks the target and charges, builds a Ballistica
 * bolt, hands it to the subclass through onZap, then spends a charge and a turn. Collecting the
 * wand into the hero's backpack attaches a Recharger to the hero, which adds charge each tick
 * while the wand stays there and detaches once it is gone. Charges, their maximum and partial
 * progress go through the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * A wand: ZAP sends a bolt from the hero toward a chosen cell and spends a charge; with none left
 * it fizzles. While the wand is in the hero's backpack it regains a charge every
 * TURNS_PER_CHARGE turns, up to maxCharges.
 */
public abstract class Wand extends Item {

    public static final String AC_ZAP = "ZAP";

    protected static final float TIME_TO_ZAP = 1f;
    public static final float TURNS_PER_CHARGE = 20f;

    /**
     * Runs during Wand's own field initialisation, so an initialCharges override sees subclass
     * fields still at their defaults.
     */
    public int maxCharges = initialCharges();
    public int charges = maxCharges;
    /**
     * Fraction toward the next charge; addCharge keeps it under 0.999 and zeroes it when full.
     */
    public float chargeProgress = 0f;

    protected Recharger recharger;

    protected int boltParams = Ballistica.MAGIC_BOLT;

    {
        defaultAction = AC_ZAP;
        bones = true;
    }

    public int initialCharges() {
        return 2;
    }

    public abstract void onZap(Ballistica attack);

    public abstract void onHit(MagesStaff staff, Char attacker, Char defender, int damage);

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_ZAP);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals(AC_ZAP)) {
            curUser = hero;
            curItem = this;
            // The zap itself happens later, when the selector reports a cell.
            GameScene.selectCell(zapTarget);
        }
    }

    /** The char the bolt struck has its soul marked by the zapTarget. */
    protected void processSoulMark(Char target, int chargesUsed) {
        if (target != curUser && target.isAlive()) {
            // Duration grows with level and charges spent: level 2 using 1 charge gives 12 turns.
            Buff.prolong(target, SoulMark.class, 10f + level * chargesUsed);
        }
    }

    protected void useCharge() {
        charges--;
        updateQuickslot();
        // Time is spent after onZap, so only an actual zap costs a turn.
        curUser.spend(TIME_TO_ZAP);
    }

    public void addCharge(float amount) {
        // Example: with 2 of 3 charges and progress 0.95, adding 0.05 reaches 1.0, a charge is
        // added, and being full the remainder is zeroed.
        chargeProgress += amount;
        //a little slack, so that twenty twentieths make a whole charge
        while (chargeProgress >= 0.999f) {
            chargeProgress--;
            if (charges < maxCharges) charges++;
        }
        if (charges >= maxCharges) chargeProgress = 0;
    }

    @Override
    public boolean collect(Bag container) {
        if (!super.collect(container)) return false;
        Hero hero = Dungeon.hero;
        // Only the hero's backpack starts recharging, and a new recharger is made only when none
        // exists or the old one has no target, so rechargers do not stack.
        if (hero != null && container == hero.belongings.backpack && (recharger == null || recharger.target == null)) {
            recharger = new Recharger();
            recharger.attachTo(hero);
        }
        return true;
    }

    public String statsDesc() {
        return Messages.get(this, "stats_desc");
    }

    @Override
    public String info() {
        return desc() + "\n\n" + statsDesc();
    }

    @Override
    public String status() {
        return charges + "/" + maxCharges;
    }

    private static final String MAX_CHARGES = "maxCharges";
    private static final String CHARGES = "charges";
    private static final String CHARGE_PROGRESS = "chargeProgress";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(MAX_CHARGES, maxCharges);
        bundle.put(CHARGES, charges);
        bundle.put(CHARGE_PROGRESS, chargeProgress);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        maxCharges = bundle.getInt(MAX_CHARGES);
        charges = bundle.getInt(CHARGES);
        chargeProgress = bundle.getFloat(CHARGE_PROGRESS);
    }

    protected static final GameScene.CellSelector zapTarget = new GameScene.CellSelector() {
        @Override
        public void onSelect(Integer target) {
            // A cancelled selection gives null, and curItem may meanwhile hold another item.
            if (target == null || !(curItem instanceof Wand)) return;
            final Wand wand = (Wand) curItem;
            // Targeting one's own cell spends no charge or time.
            if (target == curUser.pos) {
                GLog.i(Messages.get(Wand.class, "self_target"));
                return;
            }
            if (wand.charges <= 0) {
                GLog.w(Messages.get(Wand.class, "fizzles"));
                return;
            }
            final Ballistica shot = new Ballistica(curUser.pos, target, wand.boltParams);
            curUser.ready = false;
            curUser.sprite.zap(shot.collisionPos);
            // onZap runs before useCharge, so the subclass sees the charge count from before this
            // zap.
            wand.onZap(shot);
            wand.useCharge();
        }
    };

    /** Recharges the wand while the hero carries it; it leaves once the wand is gone. */
    public class Recharger extends Buff {

        @Override
        public boolean act() {
            // A wand no longer in the top-level backpack list removes its recharger.
            if (!Dungeon.hero.belongings.backpack.items.contains(Wand.this)) {
                // Clearing the field lets the next collect attach a fresh recharger.
                recharger = null;
                detach();
                return true;
            }
            // One twentieth of a charge per tick, so 20 ticks give one charge; a Recharging buff
            // on the hero adds 3/20 more, one charge per 5 ticks.
            if (charges < maxCharges) addCharge(1f / TURNS_PER_CHARGE);
            if (charges < maxCharges && target.buff(com.obletra.shatteredpixeldungeon.actors.buffs.Recharging.class) != null) addCharge(3f / TURNS_PER_CHARGE);
            spend(TICK);
            return true;
        }
    }
}
