/*
 * Gnoll-based mob whose stats grow with depth; each hit has an even chance to set the target
 * burning. At depth 5 it has 18 HP, 17 defense and 18 accuracy, and it rolls 5–18 damage. It drops
 * gold with a 0.3125 chance and attacks slightly faster than its parent.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.watabou.utils.Random;

public class cl extends Gnoll {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.cl.class;

        EXP = 5;
        HP = HT = 8 + (Dungeon.depth * 2);
        defenseSkill = Dungeon.depth * 2 + 7;

        loot = Generator.Category.GOLD;
        lootChance = 0.3125f;
    }

    public cl() {
        super(0);
    }

    @Override
    public int attackSkill( Char target ) {
        return Dungeon.depth * 2 + 8;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 4);
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( Dungeon.depth, Dungeon.depth * 2 + 8 );
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        int dmg = super.attackProc(enemy, damage);
        if (Random.Int(2) == 0) {
            // Setting left after affect refills the burn to full duration, even if the enemy was
            // already burning.
            Buff.affect( enemy, Burning.class ).left = Burning.DURATION;
        }
        return dmg;
    }

    @Override
    public float attackDelay() {
        return super.attackDelay() * 0.9375f;
    }
}
