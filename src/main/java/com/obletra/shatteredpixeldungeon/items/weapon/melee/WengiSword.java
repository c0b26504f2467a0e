/*
 * Defines a tier-4 melee weapon whose strength requirement falls as it levels. Its damage roll is
 * raised on surprise attacks against mobs, while other hits use the parent's roll. Every hit
 * applies Bleeding.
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

public class WengiSword extends MeleeWeapon {
    {
        image = ItemSpriteSheet.SKULL;
        this.tier = 4;
        this.defaultAction = AC_DROP;
        this.DLY =0.9375f;
    }

    @Override
    public int STRReq(int lvl){
        // The cast happens before the division, so the requirement drops by one at levels 1, 3, 6
        // and 10. For example, level 2 gives sqrt 17 ≈ 4.12, which truncates to 3, and 3/2 is 1,
        // so it needs 12. Negative levels count as 0.
        return 13 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero) {
            Hero hero = (Hero)owner;
            Char enemy = hero.enemy;
            if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
                int diff = max(level) - min(level);
                int damage = augment.damageFactor(Random.NormalIntRange( min(level) + Math.round(diff*(3.5f)), max(level)));
                // Each point of strength above the requirement adds up to one random bonus point;
                // for example, 15 STR against a requirement of 13 adds 0 to 2.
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
        return (4)*lvl + 27;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
}
