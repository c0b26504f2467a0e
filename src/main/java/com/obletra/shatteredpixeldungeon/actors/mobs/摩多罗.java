/*
 * A weak enemy whose health and defense rise by one per depth level. It grants no experience and
 * has no armor. It only attacks from range, across a clear line to a non-adjacent target. While
 * wandering, it backs away from a seen enemy instead of approaching.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.watabou.utils.Random;

public class 摩多罗 extends 怪物 {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.摩多罗.class;

        EXP = 0;
        // At depth 4 this gives 5 HP and, on the next line, a defense skill of 5.
        HP = HT = 1 + 1 * Dungeon.depth;
        defenseSkill = 1 + 1 * Dungeon.depth;
    }

    @Override
    public int attackSkill( Char target ) {
        // Both terms are zero, so accuracy stays at 0 at every depth.
        return 0 + 0 * Dungeon.depth;
    }


    @Override
    public int damageRoll() {
        return  Random.NormalIntRange(1 * Dungeon.depth, 0 + 0 * Dungeon.depth);
    }

    @Override
    public boolean getCloser( int target ) {
        // While wandering it moves away via getFurther only once an enemy has been seen; otherwise
        // it returns false and stays put. All other states use normal pursuit.
        if (state == WANDERING){
            return enemySeen && getFurther( target );
        } else {
            return super.getCloser(target);
        }
    }

    @Override
    public boolean canAttack( Char enemy ){
        // The path stops at the first character in the way. An attack is allowed only when that
        // stop is the enemy and the enemy is not adjacent, so a blocker in between or a
        // neighbouring enemy rules it out.
        Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.STOP_CHARS);
        return !Dungeon.level.adjacent( pos, enemy.pos ) && attack.collisionPos == enemy.pos;
    }


    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 0 + 0);
    }
}
