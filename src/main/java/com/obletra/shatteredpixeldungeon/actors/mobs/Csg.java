/*
 * Defines a 30-HP melee mob with a 1-in-3 chance to make its target bleed on each hit, and with
 * LloydsBeacon as its loot. The initializer block sets its stats, and the overrides of 怪物 supply
 * its rolls, the bleed on hit and a shouted line when it notices an enemy.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.artifacts.LloydsBeacon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CsgSprite;
import com.watabou.utils.Random;

public class Csg extends 怪物{

    {
        spriteClass = CsgSprite.class;
        HT = 30;
        HP = HT;
        defenseSkill = 5;

        EXP = 10;

        immunities.add(Buff.class);
        loot = new LloydsBeacon();
        lootChance = 1f;
    }

    public int damageRoll() {
        return Random.NormalIntRange( 1, 6 );
    }

    public int attackSkill(Char target) {
        return 5;
    }

    public int drRoll() {
        return Random.NormalIntRange(0, 5);
    }

    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        // Random.Int(3) returns 0 for one of its three values, so about one hit in three adds
        // Bleeding. The bleed is set to the damage left after the base attackProc, so a hit that
        // deals 4 starts a bleed of 4.
        if(Random.Int(3) == 0 )Buff.affect(enemy, Bleeding.class).set(damage);
        return damage;
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell(Messages.get(this, "xy"));
    }
}
