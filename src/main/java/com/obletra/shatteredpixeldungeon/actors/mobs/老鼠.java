/*
 * A weak, fixed-strength enemy that is immune to bleeding but makes every hit bleed. It may drop
 * an item from a Generator category, and it always leaves mystery meat on death after 怪物's
 * subclass drops.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.watabou.utils.Random;

public class 老鼠 extends 怪物{

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.老鼠.class;

        HP = HT = 20;
        defenseSkill = 5;

        // A Generator category rather than a single item, so the drop is chosen when it happens.
        loot = Generator.Category.RF;
        lootChance = 0.43124962f;

        immunities.add( Bleeding.class );
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        // Random.Int(1) is always 0, so bleeding equal to the post-processing damage is applied on
        // every hit.
        if (Random.Int(1) == 0){
            Buff.affect( enemy, Bleeding.class).set(damage);
        }
        return damage;
    }

    @Override
    public int attackSkill(Char target) {
        return 10;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(1, 5);
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 3);
    }
    @Override
    public void die(Object cause) {
        // The meat is added after every drop from the parent chain, and only it gets the drop
        // animation here.
        super.die(cause);
        Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();
    }
}
