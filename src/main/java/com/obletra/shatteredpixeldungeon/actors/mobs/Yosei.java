/*
 * Defines a depth-scaled ranged mob that keeps its distance. canAttack only allows a target that
 * is not adjacent and is the first character on a straight line, and while hunting getCloser backs
 * away from a seen enemy.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.food.SuShi;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.YoseiSprite;
import com.watabou.utils.Random;

public class Yosei extends 怪物 {
    {
        spriteClass = YoseiSprite.class;

        baseSpeed = 0.75f;
        EXP = 5;

        // At depth 4: 23 HP, defense 7, attack 7, damage 4 to 19.
        HP = HT = 5*Dungeon.depth+3;
        defenseSkill = 3+Dungeon.depth;

        loot = SuShi.class;
        lootChance = 0.875f;
    }


    @Override
    public int attackSkill( Char target ) {
        return 3+Dungeon.depth;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth, 3+4*Dungeon.depth);
    }

    @Override
    public boolean getCloser(int target) {
        if (state == HUNTING) {
            //while hunting it keeps its distance from a seen enemy and stays put otherwise
            if (enemySeen) {
                return getFurther(target);
            } else {
                // Returning false reports that no step was taken.
                return false;
            }

        } else {
            return super.getCloser(target);
        }
    }


    @Override
    public boolean canAttack(Char enemy) {
        Ballistica attack = new Ballistica(this.pos, enemy.pos, Ballistica.STOP_CHARS);
        // Adjacent enemies are refused, so the mob cannot strike at melee range and must back away
        // first.
        if (!Dungeon.level.adjacent(pos, enemy.pos) && attack.collisionPos == enemy.pos) {
            return  true;
        }
        else return false;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 10);
    }



}
