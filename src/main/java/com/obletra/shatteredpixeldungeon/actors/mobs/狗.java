/*
 * A fast, depth-scaled enemy built on Patrol. It attacks at half the default delay, may drop a
 * Scroll of Rage through the loot fields, and always leaves a piece of mystery meat when it dies.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.sprites.Dog;
import com.watabou.utils.Random;

public class 狗 extends Patrol {

    public 狗() {
        super(0);
        spriteClass = Dog.class;

        EXP = 7;
        // At depth 4 this gives 40 HP and, on the next line, 15 defense skill.
        HP = HT = 20 + 5 * Dungeon.depth;
        defenseSkill = 7 + 2 * Dungeon.depth;

        loot = ScrollOfRage.class;
        // The scroll drops on half of deaths, and the meat in die is dropped on every death on top
        // of that.
        lootChance = 0.5f;
    }

    @Override
    public float attackDelay() {
        return super.attackDelay() * 0.5f;
    }

    @Override
    public int attackSkill( Char target ) {
        return 8 + 2 * Dungeon.depth;
    }


    @Override
    public int damageRoll() {
        // At depth 4 a hit rolls between 4 and 14; the maximum rises by 3 per level.
        return  Random.NormalIntRange(1 * Dungeon.depth, 2 + 3 * Dungeon.depth);
    }
    

    
    @Override
    public void die( Object cause ) {
        // Patrol's death handling runs before the meat is placed on the death cell.
        super.die( cause );
        Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();
    }

    
    @Override
    public int drRoll() {
        // Armor is fixed at 0 to 8 and does not scale with depth.
        return Random.NormalIntRange(0, 7 + 1);
    }
}
