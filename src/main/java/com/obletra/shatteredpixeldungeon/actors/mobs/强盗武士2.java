/*
 * A tougher bandit that inherits 强盗武士's behaviour but writes its own stats and repeats the same
 * immunity set. Its attackDelay and die call super, so results accumulate along the chain. It
 * attacks at the parent's halved delay, and it dies leaving ten Gold plus one 金币袋.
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
import com.obletra.shatteredpixeldungeon.sprites.zei2;
import com.watabou.utils.Random;

public class 强盗武士2 extends 强盗武士 {

    public 强盗武士2() {
        // The int constructor skips the parent's stat and immunity setup, which is why the
        // immunities are added again below.
        super(0);
        spriteClass = zei2.class;

        EXP = 6;
        // At depth 4 this gives 50 HP and, on the next line, 14 defense skill.
        HP = HT = 10 + 10 * Dungeon.depth;
        defenseSkill = 10 + 1 * Dungeon.depth;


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
    public 强盗武士2( int i ) {
        super(0);
    }

    @Override
    public float attackDelay() {
        // A factor of 1 leaves 强盗武士's 0.5 in place, so this class attacks at half the default
        // delay.
        return super.attackDelay() * 1f;
    }

    @Override
    public int attackSkill( Char target ) {
        return 10 + 1 * Dungeon.depth;
    }


    @Override
    public int damageRoll() {
        // At depth 4 a hit rolls between 4 and 10.
        return  Random.NormalIntRange(1 * Dungeon.depth, 6 + 1 * Dungeon.depth);
    }



    @Override
    public void die( Object cause ) {
        // The parent's die has already dropped ten Gold and the 怪物 extras, so the bag here comes
        // on top of them.
        super.die( cause );
        Dungeon.level.drop( new 金币袋(), pos ).sprite.drop();
    }


    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 0 + 6);
    }
}
