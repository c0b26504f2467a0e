/*
 * Defines a tier-2 melee weapon with reach 4 and slightly reduced accuracy whose every hit puts
 * the target to sleep through Buff.affect, before the parent's proc. The "RF" entry is removed
 * from its action menu.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Xtq extends MeleeWeapon {

    {
        this.image = ItemSpriteSheet.XTQ;
        this.tier = 2;
        this.DLY = 0.75f;
        this.ACC=0.9725f;
        this.RCH=4;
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
        // The ceiling starts at 15 and rises 3 per level, so level 5 gives 30.
        return (3)*lvl + 15;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Sleep.class);
        return super.proc(attacker, defender, damage);
    }
}
