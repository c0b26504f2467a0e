/*
 * A rat enemy with 30 HP, 5 to 7 damage, attack skill 8 and 0 to 1 armour. It carries a FusionCage
 * as loot with lootChance 1, so its loot chance check always passes.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.怪物;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.sprites.KRatSprite;
import com.watabou.utils.Random;

public class FusionCageRat extends 怪物 {

    {
        spriteClass = KRatSprite.class;

        HP = HT = 30;
        loot = new FusionCage();
        lootChance = 1f;

    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 5, 7 );
    }

    @Override
    public int attackSkill( Char target ) {
        return 8;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 1);
    }

}
