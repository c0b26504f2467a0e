/*
 * Reko variant that blinds and weakens whatever it hits. It becomes enraged once damage leaves it
 * alive below a quarter of its max HP. Rage is a one-way flag set in damage(): it raises the top
 * of damageRoll() from 50 to 100 and pushes the mob's next turn back. restoreFromBundle() rebuilds
 * the flag from HP, so a loaded mob that is below the threshold comes back enraged.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.RekoSprite;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class BerserkReko extends Reko {

    {
        spriteClass = RekoSprite.class;
    }

    public BerserkReko() {
        super();
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        // Blindness for 30 turns and Weakness for 3 land on every hit, whatever the damage.
        Buff.affect(enemy, Blindness.class, 30f );
        Buff.affect(enemy, Weakness.class, 3f );
        return super.attackProc( enemy, damage );
    }

    @Override
    public void damage( int dmg, Object src ) {
        super.damage( dmg, src );
        // Checked after super.damage so HP is current. HP > 0 keeps a killing blow from enraging,
        // and the flag makes this happen only once.
        if (HP > 0 && !enraged && HP < HT/4){
            enraged = true;
            float speedFactor = 1;
            if (buff(Cripple.class) != null) speedFactor = 0.5f;
            else if (buff(Chill.class) != null) speedFactor = buff(Chill.class).speedFactor();
            if (buff(Speed.class) != null) speedFactor *= 2f;
            // Turns the speed multiplier into a delay. With no buffs it is 1. Cripple gives 1/0.5
            // = 2, Speed alone gives 1/2 = 0.5, and Cripple plus Speed gives 1.
            speedFactor = 1f / speedFactor;

            // Adding to time moves its next turn later, so enraging costs it one turn scaled by
            // its current speed.
            time += speedFactor;

            if (Dungeon.level.heroFOV[pos]){
                sprite.showStatus( CharSprite.NEGATIVE, Messages.get(this, "fn") );
            }
        }
    }

    @Override
    public int damageRoll() {
        if (enraged) {
            return Random.NormalIntRange(15, 100);
        } else {
            return Random.NormalIntRange(15, 50);
        }
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // Integer division: with HT 100 the threshold is 25, so HP 24 restores as enraged and HP
        // 25 does not.
        enraged = HP < HT/4;
    }
}
