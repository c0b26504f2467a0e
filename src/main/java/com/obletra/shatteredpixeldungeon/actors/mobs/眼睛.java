/*
 * A fixed-strength enemy whose stats do not depend on depth. It regenerates while not next to its
 * enemy, cripples on every hit and causes bleeding on about half of them. Its immunities cover the
 * Buff, Blob and Item types. It yells localized lines when it notices a target and when it dies,
 * then leaves a u788eu7247 behind.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WornShortsword$gold;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u788eu7247;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Random;

public class 眼睛 extends 怪物 {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.眼睛.class;

        HP = HT = 150;
        defenseSkill = 32;

        EXP = 12;

        // These are the base classes Buff, Blob and Item.
        immunities.add( Buff.class );
        immunities.add( Blob.class );
        immunities.add( Item.class );


        loot = new WornShortsword$gold();
        // The rare weapon is a prebuilt instance rather than a class.
        lootChance = 0.01953125f;
    }

    @Override
    public boolean act() {
        // The null check comes first, so enemy.pos is never read without an enemy. It heals 7 HP
        // per act capped at HT, so 146 HP becomes 150.
        if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)){
            HP = Math.min(HT, HP + 7);
        }
        return super.act();
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        // Random.Int(1) can only return 0, so Cripple for 5 turns lands on every hit.
        if (Random.Int(1) == 0){
            Buff.affect( enemy, Cripple.class, 5f);
        }
        // Bleeding uses the damage value after super.attackProc, so earlier adjustments carry into
        // its strength.
        if (Random.Int(2) == 0){
            Buff.affect( enemy, Bleeding.class).set(damage);
        }
        return damage;
    }

    @Override
    public int attackSkill(Char target) {
        return 50;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(22, 67);
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(9, 39);
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        // The yell and the u788eu7247 drop come after 怪物's subclass drops.
        yell( Messages.get(this, "die") );
        Dungeon.level.drop( new u788eu7247(), pos).sprite.drop();
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
    }
}
