/*
 * Defines a melee enemy that scatters gold when it dies. Its health, defense, accuracy and damage
 * grow linearly with Dungeon.depth, and it is immune to a fixed set of buffs and blobs. The
 * no-argument constructor does the full setup. The int constructor leaves every field at its
 * default, so the stronger subclasses in this package set their own values. Their attackDelay and
 * die overrides call up into this class, so its halved delay and its gold drop reach every
 * subclass.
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
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.sprites.zei;
import com.watabou.utils.Random;

public class 强盗武士 extends 怪物 {

    public 强盗武士() {
        spriteClass = zei.class;

        EXP = 3;
        // At depth 4 this gives 25 HP, and the next line gives a defense skill of 9.
        HP = HT = 5 + 5 * Dungeon.depth;
        defenseSkill = 5 + 1 * Dungeon.depth;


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
    public 强盗武士( int i ) {
    }

    @Override
    public float attackDelay() {
        // Halving the delay makes this enemy attack twice in the time a default attack takes.
        // Subclasses multiply this result rather than Mob's, so their factors compound on top of
        // the 0.5.
        return super.attackDelay() * 0.5f;
    }

    @Override
    public int attackSkill( Char target ) {
        return 5 + 1 * Dungeon.depth;
    }


    @Override
    public int damageRoll() {
        // The minimum equals the depth, so at depth 4 a hit rolls between 4 and 7.
        return  Random.NormalIntRange(1 * Dungeon.depth, 3 + 1 * Dungeon.depth);
    }



    @Override
    public void die( Object cause ) {
        // 怪物's subclass-dependent drops run first. Then ten Gold piles land on the death cell, and
        // only the last one's sprite plays the drop animation.
        super.die( cause );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos );
        Dungeon.level.drop( new Gold(), pos ).sprite.drop();
    }

    @Override
    public int drRoll() {
        // Armor stays in 0 to 3 at every depth.
        return Random.NormalIntRange(0, 0 + 3);
    }
}
