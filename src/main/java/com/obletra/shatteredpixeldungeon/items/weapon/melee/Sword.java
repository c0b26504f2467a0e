/*
 * Defines a slow, tier-3 melee weapon whose every hit applies Bleeding to the target before the
 * parent's hit handling runs. Its damage ceiling comes from max, and the "RF" entry is removed
 * from its action menu.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Sword extends MeleeWeapon {
    public Sword(){
        this.image = ItemSpriteSheet.SWORD;
        this.bones = false;
        this.tier = 3;
        this.DLY = 3.0f;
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
        // The ceiling grows by 1 per level from 99, so level 2 gives 101.
        return (1)*lvl + 99;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
}
