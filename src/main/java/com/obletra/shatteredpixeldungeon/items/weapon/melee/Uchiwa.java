/*
 * Defines a fast tier-2 melee weapon with reach 3 whose hits extend Vertigo on the target for 3
 * turns. The "RF" entry is removed from its action menu, and its damage ceiling comes from max.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Uchiwa extends MeleeWeapon {
    public Uchiwa(){
        this.image = ItemSpriteSheet.TS;
        this.tier = 2;
        this.RCH=3;
        this.DLY = 0.5f;
        this.defaultAction = AC_DROP;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }

    @Override
    public int max(int lvl) {
        // Level 0 tops out at 15 and level 4 at 27.
        return (3)*lvl + 15;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Vertigo is applied on every hit, before the parent's proc decides what damage is
        // returned.
        Buff.prolong(defender, Vertigo.class,3);
        return super.proc(attacker, defender, damage);
    }
}
