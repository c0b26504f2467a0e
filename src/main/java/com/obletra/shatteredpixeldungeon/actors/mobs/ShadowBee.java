/*
 * Swarm-based mob with fixed stats: 50 HP, 15 defense, 15 accuracy, 5–15 damage and 0–5 armor, and
 * it does not fly. Its attacks sometimes deal nothing.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.sprites.BeeSprite;
import com.watabou.utils.Random;

public class ShadowBee extends Swarm {
    {
        spriteClass = BeeSprite.class;

        HP = HT = 50;
        defenseSkill = 15;

        flying = false;
    }

    public ShadowBee() {
        super(0);
    }

    @Override
    public int attackSkill(Char target) {
        return 15;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 5);
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 5, 15 );
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        // Random.Int(3) yields 0, 1 or 2, so one hit in three shows shadow particles and has its
        // damage set to zero.
        if (Random.Int(3) == 0){
            sprite.emitter().start( ShadowParticle.UP, 0, 2);
            damage = 0;
        }
        return damage;
    }
}
