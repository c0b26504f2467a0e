/*
 * Defines an 85-HP fiery mob with baseSpeed 2 and StoneOfBlast as its loot. Frost and Chill never
 * attach to it and deal damage to it instead. Half of its hits set the target burning. On death it
 * drops MysteryMeat and plays a burning sound if the hero can see its cell.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfBlast;
import com.obletra.shatteredpixeldungeon.sprites.ElementalSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class Elemental extends 怪物 {

    {
        spriteClass = ElementalSprite.class;

        baseSpeed = 2f;
        
        HT = 85;
        HP = HT;
        defenseSkill = 20;
        
        EXP = 10;
        loot = new StoneOfBlast();
        lootChance = 1f;

        properties.add(Property.FIERY);

        immunities.add( Inferno.class );
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 16, 26 );
    }

    @Override
    public int attackSkill( Char target ) {
        return 25;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 5);
    }

    @Override
    public void add( Buff buff ) {
        // Frost or Chill is turned into damage, with the buff passed as the damage source.
        // Standing in water, the damage is rolled from HT/2 to HT, which is 42..85. Elsewhere it
        // is rolled from 1 to HT*2/3, which is 1..56. All other buffs go to the normal add.
        if (buff instanceof Frost || buff instanceof Chill) {
            if (Dungeon.level.water[pos]) {
                damage(Random.NormalIntRange(HT/2, HT), buff);
            } else {
                damage(Random.NormalIntRange(1, HT*2/3), buff);
            }
        } else {
            super.add(buff);
        }
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        if (Random.Int( 2 ) == 0) {
            // One hit in two sets Burning's left to the full DURATION, so hitting an already
            // burning enemy restarts its burn timer.
            Buff.affect( enemy, Burning.class ).left = Burning.DURATION;
        }
        return damage;
    }

    @Override
    public void die(Object cause) {
        super.die(cause);

        // The meat drop and the sound happen only when the hero can see the death cell.
        if (Dungeon.level.heroFOV[pos]) {
            Dungeon.level.drop(new MysteryMeat(), pos).sprite.drop();
            Sample.INSTANCE.play( "snd_burning.mp3", 1f );
        }
    }
}
