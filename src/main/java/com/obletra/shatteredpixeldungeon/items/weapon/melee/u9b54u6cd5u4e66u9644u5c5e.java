/*
 * A plain MeleeWeapon whose only change is hiding the inherited "RF" action from its action list.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

import java.util.ArrayList;

public class u9b54u6cd5u4e66u9644u5c5e extends MeleeWeapon {
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }

}
