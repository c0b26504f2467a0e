/*
 * Tier 4 melee weapon that attacks faster than the base delay and applies Bleeding on every hit. A
 * hero's surprise attack on a Mob is rolled here, with a raised floor and an excess-strength
 * bonus; every other attack falls through to MeleeWeapon's roll. proc() adds the bleed before the
 * base proc runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class anshadao extends MeleeWeapon {
    {
        image = ItemSpriteSheet.PD6;
        tier = 4;
        defaultAction = AC_DROP;
        DLY = 0.875f;
    }

    public anshadao() {
        super();
    }

    @Override
    public int STRReq(int lvl) {
        // The reduction counts the triangular numbers 1, 3, 6, 10 that lvl has reached: +1 gives
        // (3-1)/2=1, +3 gives (5-1)/2=2, +6 gives (7-1)/2=3; negative levels count as 0.
        return 14 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2; //14 base strength requirement, 13 strength at +2
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Drops the "RF" entry from the base action list; remove leaves the list unchanged if it
        // is absent.
        actions.remove("RF");
        return actions;
    }

    @Override
    public int max(int lvl) {
        // 27 at +0, rising 4 per level, so 35 at +2.
        return 27 +
                lvl*4;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            Hero hero = (Hero) owner;
            Char enemy = hero.enemy;
            if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)){
                //surprise attacks roll from a raised minimum
                int diff = max(level)-min(level);
                // The lower bound moves a third of the min-to-max gap upward, rounded, while the
                // upper bound stays at max.
                int damage = augment.damageFactor(Random.NormalIntRange(
                        min(level) + Math.round(diff/3f),
                        max(level)));
                // The excess-strength bonus is added after augment scaling, so the augment does
                // not multiply it; zero or negative excess adds nothing.
                int exStr = hero.STR() - STRReq(level);
                if (exStr > 0) {
                    damage += Random.IntRange( 0, exStr );
                }
                return damage;
            }
        }

        // Non-hero owners, non-Mob targets and attacks that are not surprises use the base roll.
        return super.damageRoll(owner);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);
    }
}
