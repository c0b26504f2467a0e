/*
 * Strongest of the js-style mobs: inorganic, immune to the same seven effects, and crippling for 3
 * turns on hit. Health is 30 plus 15 per depth, and damage runs from depth to depth + 21. It
 * regains 4 HP per act while its enemy is absent or not adjacent. On death it drops a u788eu7247
 * rather than the extra meat. At depth 10 that means 180 HP, 15 defense and accuracy, 10–31 damage
 * and 12 EXP.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.food.RottenMeat;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u788eu7247;
import com.watabou.utils.Random;

public class js3 extends 怪物 {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.js3.class;

        EXP = 12;
        HP = HT = 30 + (Dungeon.depth * 15);
        defenseSkill = Dungeon.depth * 1 + 5;


        properties.add(Property.INORGANIC);
        immunities.add(Cripple.class);
        immunities.add(Bleeding.class);
        immunities.add(Blindness.class);
        immunities.add(Paralysis.class);
        immunities.add( Vertigo.class );
        immunities.add(Web.class);
        immunities.add(Fire.class);
    }

    @Override
    public int attackSkill( Char target ) {
        return Dungeon.depth * 1 + 5;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 3);
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( Dungeon.depth, Dungeon.depth * 1 + 21 );
    }

    @Override
    protected Item createLoot() {
        // Random.Int(3) above 0 happens two times in three and gives MysteryMeat, otherwise it
        // gives RottenMeat.
        if (Random.Int(3) > 0){
            return new MysteryMeat().random();
        } else {
            return new RottenMeat().random();
        }
    }
    @Override
    public int attackProc( Char enemy, int damage ) {
        damage = super.attackProc( enemy, damage );
        Buff.affect( enemy, Cripple.class, 3f );
        return super.attackProc( enemy, damage );
    }

    @Override
    public boolean act() {
        if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) {
            // The heal of 4 is clamped by Math.min, so a mob at HT - 2 only reaches HT.
            HP = Math.min(HT, HP + 4);
        }
        return super.act();
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        // Unlike its meat loot, this death drop is a new item from the melee weapon package, and
        // it drops on every death.
        Dungeon.level.drop(new u788eu7247(), pos).sprite.drop();
    }
}
