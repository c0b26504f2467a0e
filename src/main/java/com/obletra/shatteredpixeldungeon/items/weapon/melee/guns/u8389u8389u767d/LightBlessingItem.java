/*
 * An item whose single added action costs the hero one turn and grants Bless, Levitation and Light
 * for three turns each. actions() offers the "YH" string and the constructor makes the same string
 * the default action, so execute() matches it whether the player picks it from the menu or uses
 * the item directly. Every action reaches super.execute() first; only "YH" then runs the buff
 * code.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.u8389u8389u767d;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class LightBlessingItem extends Item {
    public LightBlessingItem() {
        image = ItemSpriteSheet.DG151;
        bones = false;
        defaultAction = "YH";
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("YH");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (action.equals("YH")) {
            // Spending a turn and clearing ready ends the hero's turn, the same way other timed
            // actions end it.
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // Each of the three buffs gets a separate prolong call with the same three-turn
            // length.
            Buff.prolong(hero, Bless.class,3f);
            Buff.prolong(hero, Levitation.class, 3f);
            Buff.prolong(hero, Light.class, 3f);
        }
    }

    /**
     * Sells for nothing, cannot be upgraded and always reports itself identified, so it never
     * needs identifying.
     */
    @Override
    public int price() {
        return 0;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
