/*
 * Tier 1, zero-priced weapon, kept out of bones, that blinds each target for 10 turns. It has no
 * smelting action and turns a hero wielder invisible whenever it rolls damage.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Mobile extends MeleeWeapon {
    {
        image = ItemSpriteSheet.YDSJ;
        tier = 1;
        bones = false;
        defaultAction =AC_DROP;
    }
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Blindness.class,10);
        return super.proc(attacker, defender, damage);}

    @Override
    public int max(int lvl) {
        int perLevel=tier+2;
        // perLevel is 3 at tier 1, giving 12 at level 0 and 18 at level 2.
        return  perLevel*lvl + 4*perLevel;
    }

    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // Removing "RF" takes away the smelting option that the base class adds when the weapon is
        // unequipped.
        actions.remove( "RF");
        return actions;
    }
    public int price() {
        return 0;
    }
    public int damageRoll(Char owner) {
        // Only a hero without Invisibility gets 4 turns of it, so an existing effect is not
        // extended. The damage roll itself is unchanged.
        if (owner instanceof Hero && owner.buffs(Invisibility.class).isEmpty()) {
            Buff.prolong(owner, Invisibility.class, 4);
        }
        return super.damageRoll(owner);}
}
