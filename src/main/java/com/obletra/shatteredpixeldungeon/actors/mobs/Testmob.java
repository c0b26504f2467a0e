/*
 * Ranged enemy using the gnoll sprite, with fixed stats, a half chance of dropping a shock bomb
 * and bleeding immunity; it attacks only from a distance along a clear projectile line.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.items.bombs.ShockBomb;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.GnollSprite;
import com.watabou.utils.Random;

public class Testmob extends Mob {

    {
        spriteClass = GnollSprite.class;
        HT = 15;
        HP = 15;
        defenseSkill = 4;

        EXP = 2;

        loot = ShockBomb.class;
        lootChance = 0.5f;

        immunities.add( Bleeding.class );
    }

    @Override
    public int attackSkill( Char target ) {
        return 10;
    }

    @Override
    public boolean canAttack( Char enemy ) {
        Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.PROJECTILE);
        // Adjacent enemies return false even with a clear line; farther ones count only if the
        // projectile stops on their cell rather than on something in between.
        return !Dungeon.level.adjacent(pos, enemy.pos) && attack.collisionPos == enemy.pos;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 1, 6 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 2);
    }
}
