/*
 * A fixed-strength melee enemy that is immune to bleeding but causes bleeding on one hit in five.
 * It has a small chance to drop WengiSword. When it notices a target and when it dies it yells
 * localized lines, and on death it always leaves a u788eu7247.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WengiSword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u788eu7247;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Random;

public class 翁鬼 extends 怪物 {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.翁鬼.class;

        HP = HT = 65;
        defenseSkill = 15;

        EXP = 7;

        immunities.add( Bleeding.class );

        // The loot is a prebuilt instance, dropped with the small lootChance below.
        loot = new WengiSword();
        lootChance = 0.009765625f;
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);
        // Random.Int(5) returns 0 to 4, so this fires on one hit in five on average. The bleed
        // strength is the damage after super.attackProc.
        if (Random.Int( 5 ) == 0) {
                Buff.affect( enemy, Bleeding.class ).set( damage );
        }
        return damage;
    }

    @Override
    public int attackSkill(Char target) {
        return 20;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 7, 20 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 8);
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        // The yell and the u788eu7247 drop follow 怪物's subclass-dependent drops.
        yell( Messages.get(this, "die") );
        Dungeon.level.drop( new u788eu7247(), pos).sprite.drop();
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
    }
}
