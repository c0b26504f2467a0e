/*
 * Tier 2 sheath that adds defence, lowers hit damage when its wielder has more HP than the target,
 * and merges with a Sheath or SingleKatana into a Katana. COMBINE is its default action. It is
 * offered only when both the equipped weapon and a backpack item are a Sheath or SingleKatana, and
 * execute checks this again before swapping the items.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Sheath extends MeleeWeapon {

    {
        image = ItemSpriteSheet.S;
        tier = 2;
        defaultAction ="COMBINE";
    }

    @Override
    public int defenseFactor( Char owner ) {
        return level*3+10;
    }
    public int proc(Char attacker, Char defender, int damage) {
        if (attacker.HP > defender.HP){
            // Damage drops by the HP gap; for example, attacker 30, defender 20 and damage 15 give
            // 5.
            damage += (defender.HP - attacker.HP);
        }
        return super.proc(attacker, defender, damage);}


    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // The contains check adds COMBINE only once, however many partners the backpack holds.
        if (hero.belongings.weapon instanceof Sheath||hero.belongings.weapon instanceof SingleKatana) {
            for (Item item : hero.belongings.backpack.items)
                if ((item instanceof Sheath||item instanceof SingleKatana) && !actions.contains("COMBINE"))
                         actions.add("COMBINE");
        }
        return actions;
    }

    @Override
    public void execute(Hero hero, String action){
        super .execute( hero,action );
        // Checking actions again keeps the merge from running when no partner is present.
        if (action.equals("COMBINE") && actions(hero).contains("COMBINE")) {
            // The equipped weapon is unequipped first, then one Sheath or SingleKatana in the
            // backpack is removed, and a new identified Katana is collected.
            hero.belongings.weapon.doUnequip(hero, false, false);
            for (Item item : hero.belongings.backpack) {
                if (item instanceof SingleKatana||item instanceof Sheath) {
                    hero.belongings.backpack.items.remove(item);
                    // Stops after the first match, so only one item is consumed.
                    break;
                }
            }
            new Katana().identify().collect();
        }

    }
}
