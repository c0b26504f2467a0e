/*
 * The strongest bandit tier. It takes its setup through 强盗武士3's int constructor and then sets
 * depth-scaled stats and the shared immunities itself. Its attack delay is this class's factor of
 * 3 multiplied through every ancestor. Its death adds three 金币袋 to everything the chain above
 * already drops.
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
import com.obletra.shatteredpixeldungeon.sprites.zei4;
import com.watabou.utils.Random;

public class 强盗武士4 extends 强盗武士3 {

    public 强盗武士4() {
        // The int constructor stops 强盗武士3's no-argument setup from running first.
        super(0);
        spriteClass = zei4.class;

        EXP = 12;
        // At depth 4 this gives 200 HP and, on the next line, 44 defense skill.
        HP = HT = 40 + 40 * Dungeon.depth;
        defenseSkill = 40 + 1 * Dungeon.depth;


        properties.add(Char.Property.INORGANIC);
        immunities.add(Cripple.class);
        immunities.add(Bleeding.class);
        immunities.add(Blindness.class);
        immunities.add(Paralysis.class);
        immunities.add(Vertigo.class);
        immunities.add(Web.class);
        immunities.add(Fire.class);
    }

    @Override
    public float attackDelay() {
        // 3 × 2 × 1 × 0.5 gives three times the default Mob delay, so this tier attacks once per
        // three default attack times.
        return super.attackDelay() * 3f;
    }

    @Override
    public int attackSkill( Char target ) {
        return 20 + 1 * Dungeon.depth;
    }


    @Override
    public int damageRoll() {
        // At depth 4 a hit rolls between 4 and 28.
        return  Random.NormalIntRange(1 * Dungeon.depth, 24 + 1 * Dungeon.depth);
    }



    @Override
    public void die( Object cause ) {
        // With the ancestors' drops, one death leaves ten Gold and 1 + 2 + 3 = 6 金币袋.
        super.die( cause );
        Dungeon.level.drop( new 金币袋(), pos );
        Dungeon.level.drop( new 金币袋(), pos );
        Dungeon.level.drop( new 金币袋(), pos ).sprite.drop();
    }


    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 0 + 24);
    }
}
