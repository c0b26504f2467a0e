/*
 * Tier-5 melee weapon that rolls higher damage against surprised mobs and makes every hit apply
 * bleeding. Its strength requirement falls as its level rises, it prices at 0, and it hides the
 * "RF" action. STRReq feeds the excess-strength bonus that damageRoll adds on the surprise path.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class BfzSword extends MeleeWeapon {

    public BfzSword() {
        image = ItemSpriteSheet.BFZR;

        tier = 5;

        defaultAction=AC_DROP;
        bones=false;

    }

    /**
     * Subtracts the largest n with n(n+1)/2 <= lvl: level 0 needs 15, levels 1-2 need 14, 3 needs
     * 13, 6 needs 12. For example, at level 3 sqrt(25)-1 = 4, and 4/2 = 2.
     */
    @Override
    public int STRReq(int lvl) {
        // 15 base, reduced as the level rises
        return 15 - (int)(Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1) / 2;
    }


    @Override
    public ArrayList<String> actions( Hero hero) {

        ArrayList<String> actions = super.actions( hero );

        actions.remove( "RF");

        return actions;
    }

    @Override
    public int damageRoll( Char owner ) {
        if (owner instanceof Hero) {
            Hero hero = (Hero)owner;
            Char enemy = hero.enemy;
            // Only a Hero attacking a Mob that is surprised by it takes this path; every other
            // case uses the parent roll.
            if (enemy instanceof Mob && ((Mob)enemy).surprisedBy(hero)) {
                int diff = max(level) - min(level);
                // The low end is lifted by diff/5 rounded, so a range of 15 raises the floor by 3;
                // augment then scales the roll.
                int damage = augment.damageFactor(Random.NormalIntRange(
                        min(level) + Math.round(diff/5f),
                        max(level)));
                // Strength above the requirement adds a bonus of 0..exStr; at or below the
                // requirement, nothing is added.
                int exStr = hero.STR() - STRReq(level);
                if (exStr > 0) {
                    damage += Random.IntRange(0, exStr);
                }
                return damage;
            }
        }
        return super.damageRoll(owner);
    }

    @Override
    public int max(int lvl) {
        // Rises 5 per level from 20: 30 at level 2.
        return  5*lvl + 20;
    }

    @Override
    public int price() {
        return 0;
    }


    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Bleeding is applied on every hit with no roll, before the parent proc.
        Buff.affect( defender, Bleeding.class );


        return super.proc(attacker, defender, damage);
    }
}
