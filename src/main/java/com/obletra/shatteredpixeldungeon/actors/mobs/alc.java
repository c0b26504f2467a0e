/*
 * Fast melee mob that spawns at 1 of its 20 HP and regains 1 HP on each act while its enemy is
 * absent or not adjacent. It attacks in under half the normal delay and sometimes makes targets
 * bleed. It also hurts its attackers: each hit it takes sends a random share back, which ends the
 * run if it kills the hero.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

public class alc extends 怪物 {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.alc.class;

        HT = 20;
        HP = 1;
        defenseSkill = 25;

        baseSpeed = 1.25f;

        EXP = 10;
    }

    @Override
    public int attackSkill( Char target ) {
        return 50;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 4);
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 15, 50 );
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        int dmg = super.attackProc(enemy, damage);
        // One hit in seven (Random.Int(7) returns 0 to 6) adds Bleeding set to that hit's damage.
        if (Random.Int(7) == 0) {
            Buff.affect( enemy, Bleeding.class ).set( dmg );
        }
        return dmg;
    }

    @Override
    public int defenseProc(Char enemy, int damage) {
        // Inclusive range: taking 10 damage reflects 0 to 10, and a roll of 0 skips the
        // reflection.
        int enemyDamage = Random.IntRange(0, damage);
        if (enemyDamage > 0) {
            enemy.damage(enemyDamage, this);
            if (!enemy.isAlive() && enemy == Dungeon.hero) {
                Dungeon.fail(getClass());
                GLog.n( Messages.capitalize(Messages.get(Char.class, "kill", name)));
            }
        }
        // The mob still takes the full damage, since reflection does not reduce it.
        return super.defenseProc(enemy, damage);
    }

    @Override
    public float attackDelay() {
        // Multiplying by 0.46875 makes each attack cost under half the usual time.
        return super.attackDelay() * 0.46875f;
    }

    @Override
    public boolean act() {
        if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) {
            HP = Math.min(HT, HP+1);
        }
        return super.act();
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell(Messages.get(this, "xy"));
    }

}
