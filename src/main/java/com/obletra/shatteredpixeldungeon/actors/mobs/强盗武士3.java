/*
 * A third bandit tier whose stats double those of 强盗武士2 and whose hits are larger but slower.
 * Setup goes through 强盗武士2's int constructor, and this class reapplies the shared immunities
 * itself. Because each override calls super, its attack delay is the product of every factor in
 * the chain. Its death yields all the drops of its ancestors plus two more 金币袋.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.垃圾.昂贵.金币袋;
import com.obletra.shatteredpixeldungeon.sprites.zei3;
import com.watabou.utils.Random;

public class 强盗武士3 extends 强盗武士2 {

    public 强盗武士3() {
        // The int constructor keeps 强盗武士2's no-argument setup from running before the values
        // below.
        super(0);
        spriteClass = zei3.class;

        EXP = 6;
        // At depth 4 this gives 100 HP and, on the next line, 24 defense skill.
        HP = HT = 20 + 20 * Dungeon.depth;
        defenseSkill = 20 + 1 * Dungeon.depth;


        properties.add(Property.INORGANIC);
        immunities.add(Cripple.class);
        immunities.add(Bleeding.class);
        immunities.add(Blindness.class);
        immunities.add(Paralysis.class);
        immunities.add(Vertigo.class);
        immunities.add(Web.class);
        immunities.add(Fire.class);
    }

    //lets subclasses skip this class's setup
    public 强盗武士3( int i ) {
        super(0);
    }

    @Override
    public float attackDelay() {
        // The parents contribute 1 × 0.5, so doubling here gives exactly the default Mob delay.
        return super.attackDelay() * 2f;
    }

    @Override
    public int attackSkill( Char target ) {
        return 15 + 1 * Dungeon.depth;
    }


    @Override
    public int damageRoll() {
        // At depth 4 a hit rolls between 4 and 16.
        return  Random.NormalIntRange(1 * Dungeon.depth, 12 + 1 * Dungeon.depth);
    }



    @Override
    public void die( Object cause ) {
        // The inherited chain drops ten Gold and one bag first, so this death leaves ten Gold and
        // three 金币袋 in total.
        super.die( cause );
        Dungeon.level.drop( new 金币袋(), pos );
        Dungeon.level.drop( new 金币袋(), pos ).sprite.drop();
    }


    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 0 + 12);
    }
}
