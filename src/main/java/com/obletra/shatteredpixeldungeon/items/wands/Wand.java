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

    public int maxCharges = initialCharges();
    public int curCharges = maxCharges;
    public float partialCharge = 0f;

    protected Charger charger;

    protected int collisionProperties = Ballistica.MAGIC_BOLT;

    {
        defaultAction = AC_ZAP;
        usesTargeting = true;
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
            GameScene.selectCell(zapper);
        }
    }

    /** The char the bolt struck has its soul marked by the zapper. */
    protected void processSoulMark(Char target, int chargesUsed) {
        if (target != curUser && target.isAlive()) {
            Buff.prolong(target, SoulMark.class, 10f + level * chargesUsed);
        }
    }

    protected void wandUsed() {
        curCharges--;
        updateQuickslot();
        curUser.spend(TIME_TO_ZAP);
    }

    public void gainCharge(float amount) {
        partialCharge += amount;
        //a little slack, so that twenty twentieths make a whole charge
        while (partialCharge >= 0.999f) {
            partialCharge--;
            if (curCharges < maxCharges) curCharges++;
        }
        if (curCharges >= maxCharges) partialCharge = 0;
    }

    @Override
    public boolean collect(Bag container) {
        if (!super.collect(container)) return false;
        Hero hero = Dungeon.hero;
        if (hero != null && container == hero.belongings.backpack && (charger == null || charger.target == null)) {
            charger = new Charger();
            charger.attachTo(hero);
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
        return curCharges + "/" + maxCharges;
    }

    private static final String MAX_CHARGES = "maxCharges";
    private static final String CUR_CHARGES = "curCharges";
    private static final String PARTIALCHARGE = "partialCharge";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(MAX_CHARGES, maxCharges);
        bundle.put(CUR_CHARGES, curCharges);
        bundle.put(PARTIALCHARGE, partialCharge);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        maxCharges = bundle.getInt(MAX_CHARGES);
        curCharges = bundle.getInt(CUR_CHARGES);
        partialCharge = bundle.getFloat(PARTIALCHARGE);
    }

    protected static final GameScene.CellSelector zapper = new GameScene.CellSelector() {
        @Override
        public void onSelect(Integer target) {
            if (target == null || !(curItem instanceof Wand)) return;
            final Wand wand = (Wand) curItem;
            if (target == curUser.pos) {
                GLog.i(Messages.get(Wand.class, "self_target"));
                return;
            }
            if (wand.curCharges <= 0) {
                GLog.w(Messages.get(Wand.class, "fizzles"));
                return;
            }
            final Ballistica shot = new Ballistica(curUser.pos, target, wand.collisionProperties);
            curUser.ready = false;
            curUser.sprite.zap(shot.collisionPos);
            wand.onZap(shot);
            wand.wandUsed();
        }
    };

    /** Recharges the wand while the hero carries it; it leaves once the wand is gone. */
    public class Charger extends Buff {

        @Override
        public boolean act() {
            if (!Dungeon.hero.belongings.backpack.items.contains(Wand.this)) {
                charger = null;
                detach();
                return true;
            }
            if (curCharges < maxCharges) gainCharge(1f / TURNS_PER_CHARGE);
            if (curCharges < maxCharges && target.buff(com.obletra.shatteredpixeldungeon.actors.buffs.Recharging.class) != null) gainCharge(3f / TURNS_PER_CHARGE);
            spend(TICK);
            return true;
        }
    }
}
