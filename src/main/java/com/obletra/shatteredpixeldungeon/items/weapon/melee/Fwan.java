/*
 * A tier-4 melee weapon with raised accuracy, a custom strength requirement and a fixed top damage
 * that grows by 5 per level. When a hero lands a surprise hit on a mob, damage is rolled from the
 * top of the range plus a random bonus for excess strength. Hits always add bleeding to the
 * target. Attack delay is zero right after the hero moves; otherwise it takes the furor ring and
 * augment adjustments and grows steeply when the hero lacks strength.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfFuror;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Fwan extends MeleeWeapon {

    {
        image = ItemSpriteSheet.FANDAO;

        tier = 4;
        ACC = 1.32f;
        defaultAction = AC_DROP;
        bones = false;
    }

    public int STRReq(int lvl){
        // Clamping to zero keeps the square-root argument at least 1, so level 0 gives 12 - 0 =
        // 12, level 1 gives sqrt(9) = 3, (3 - 1) / 2 = 1, so 11, and level 3 gives (5 - 1) / 2 =
        // 2, so 10.
        lvl = Math.max(0, lvl);
        //strength req decreases at +1,+3,+6,+10,etc.
        return (12 - (int)(Math.sqrt(8 * lvl + 1) - 1)/2);
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }


    @Override
    public int damageRoll( Char owner ) {
        if (owner instanceof Hero) {
            Hero hero = (Hero)owner;
            Char enemy = hero.enemy;
            if (enemy instanceof Mob && ((Mob)enemy).surprisedBy(hero)) {
                //surprise attacks roll from the top of the damage range
                int diff = max(level) - min(level);
                // Adding the whole diff to min makes the lower bound equal max, so the roll always
                // lands on max(level) before the augment factor, for example 35 at level 0.
                int damage =  augment.damageFactor(Random.NormalIntRange(min(level) + Math.round(diff * 1.0f), max(level)));
                // Each point of strength above the requirement adds up to one bonus damage, so 14
                // strength against a requirement of 12 adds 0 to 2.
                int exStr = hero.STR() - STRReq(level);
                if (exStr > 0) {
                    damage += Random.IntRange(0, exStr);
                }
                return damage;
            }
        }
        // Attacks by non-heroes, and attacks that do not surprise a mob, use the normal roll from
        // the parent class.
        return super.damageRoll(owner);
    }

    @Override
    public int defenseFactor(Char owner) {
        return 5+level*3;
    }

    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing(0xFFFFFF, 3f);
    }

    @Override
    public int max(int lvl) {
        return  35 + lvl * 5;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        if ((defender.properties().contains(Char.Property.BOSS)) || (defender.properties().contains(Char.Property.MINIBOSS))) {
        }
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }

    @Override
    public float speedFactor(Char owner) {
        boolean isHero = owner instanceof Hero;
        float delay;
        int exStr;
        // A hero that has just moved gets a delay of zero, which skips the strength penalty and
        // the ring and augment adjustments.
        if(isHero &&((Hero)owner).justMoved){
            return 0;
        }else if(isHero) {
            // Here exStr is the shortfall: requirement minus strength, positive only when the hero
            // is too weak.
            exStr = STRReq(level) - ((Hero) owner).STR();
        } else {
            exStr = 0;
        }
        delay =  RingOfFuror.modifyAttackDelay(augment.delayFactor(this.DLY),owner);
        if (exStr > 0) {
            // Each missing strength point multiplies the delay by 1.2, so two points short gives
            // 1.44 times the adjusted delay.
            delay *= Math.pow(1.2, exStr);
        }

        return delay;
    }


}
