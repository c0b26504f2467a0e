/*
 * Body armour whose numbers all come from tier and level: damage reduction rolls between level and
 * tier*(2+level), strength needed is 8+2*tier-level, and the base price is 20*tier. Equipping and
 * unequipping follow the KindOfWeapon pattern on hero.belongings.armor, adding UNEQUIP to the menu
 * while worn. Each subclass only chooses its tier and image.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.EquipableItem;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Worn armour: a roll of level..tier*(2+level) damage off every hit the wearer takes, and a
 * strength requirement by tier.
 */
public class Armor extends EquipableItem {

    public int tier;

    public Armor(int tier) {
        this.tier = tier;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        if (isEquipped(hero)) actions.add(AC_UNEQUIP);
        return actions;
    }

    @Override
    public boolean doEquip(Hero hero) {

        detachAll(hero.belongings.backpack);

        // The old armour is collected into the backpack for one turn, so a swap costs two turns; a
        // cursed old armour blocks it and this one goes back to the backpack.
        if (hero.belongings.armor == null || hero.belongings.armor.doUnequip(hero, true, false)) {

            hero.belongings.armor = this;

            cursedKnown = true;
            if (cursed) {
                GLog.n(Messages.get(Armor.class, "equip_cursed"));
            }
            hero.spend(1f);
            return true;

        } else {

            collect(hero.belongings.backpack);
            return false;
        }
    }

    @Override
    public boolean doUnequip(Hero hero, boolean collect, boolean single) {
        if (super.doUnequip(hero, collect, single)) {
            hero.belongings.armor = null;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isEquipped(Hero hero) {
        return hero != null && hero.belongings.armor == this;
    }

    public int DRMax() {
        return DRMax(level);
    }

    public int DRMax(int lvl) {
        return tier * (2 + lvl);
    }

    public int DRMin() {
        return DRMin(level);
    }

    public int DRMin(int lvl) {
        return lvl;
    }

    public int DRRoll() {
        // At tier 3 and level 2 the roll falls within 2 to 12.
        return Random.NormalIntRange(DRMin(), DRMax());
    }

    public int evasionFactor(Char owner, float evasion) {
        // The incoming evasion is only rounded.
        return Math.round(evasion);
    }

    public int proc(Char attacker, Char defender, int damage) {
        return damage;
    }

    public int STRReq() {
        return STRReq(level);
    }

    public int STRReq(int lvl) {
        // Each level lowers the need by one; tier 3 at level 1 needs 13.
        return 8 + tier * 2 - lvl;
    }

    @Override
    public String info() {
        return desc() + "\n\n" + Messages.get(Armor.class, "stats", tier, DRMin(), DRMax(), STRReq());
    }

    @Override
    public int price() {
        int price = 20 * tier;
        // Tier 2 with a known curse gives 40/2=20, and at known level 2 that becomes 20*3=60;
        // Math.max keeps the price at least 1.
        if (cursedKnown && cursed) price /= 2;
        if (levelKnown && level > 0) price *= (level + 1);
        return Math.max(price, 1);
    }
}
