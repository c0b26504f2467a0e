/*
 * A depth-scaled guard that fights in melee when adjacent and otherwise fires a zap along a clear
 * magic-bolt line. doAttack chooses between the two paths. A visible zap is handed to the sprite's
 * zap animation and doAttack returns false. An unseen zap is resolved at once through zap() and
 * doAttack returns true. onZapComplete runs zap() and then clears Actor.current if it still points
 * to this mob. call() simply advances the actor with next(). Zap damage and its time cost are
 * fixed separately from damageRoll, which covers only melee.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.MageGuardSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Callback;
import com.watabou.utils.Random;

public class MageGuard extends 怪物 implements Callback {

    {
        spriteClass = MageGuardSprite.class;

        EXP = 5;

        // At depth 4 this gives 18 HP, a defense skill of 11, an attack skill of 13 and melee
        // damage of 4 to 11.
        HP = HT = 6+3*Dungeon.depth;

        defenseSkill = 3+2*Dungeon.depth;

        loot = Generator.Category.POTION;
    }

    public int drRoll() {
        return Random.NormalIntRange( 0, 8);
    }

    public void die( Object cause ) {
        super.die( cause );
        Dungeon.level.drop( new Gold(), pos ).sprite.drop();
    }

    public int damageRoll(){
        return Random.NormalIntRange(Dungeon.depth , 3+Dungeon.depth * 2);
    }
    @Override
    public int attackSkill(Char target) {
        return 5+Dungeon.depth * 2;
    }
    @Override
    public boolean canAttack(Char enemy) {
        Ballistica attack = new Ballistica( pos,enemy.pos, Ballistica.MAGIC_BOLT);
        return attack.collisionPos == enemy.pos;
    }
    @Override
    public boolean doAttack( Char enemy ) {

        if (Dungeon.level.adjacent( pos, enemy.pos )) {
            return super.doAttack(enemy);
        } else {

            // The zap is animated when either end is in view. Otherwise it resolves immediately,
            // and the true return lets the turn continue without waiting for a sprite.
            boolean visible = fieldOfView[pos] || fieldOfView[enemy.pos];
            if (visible) {
                sprite.zap( enemy.pos );
            } else {
                zap();
            }

            return !visible;
        }
    }

    private void zap() {
        //zap time, scaled by speed-affecting buffs
        float timeScale;
        if (buff( Slow.class ) != null) {
            timeScale = 1f;
        } else if (buff( Chill.class ) != null) {
            timeScale = buff( Chill.class ).speedFactor() * 2f;
        } else {
            timeScale = 2f;
        }
        // With no buffs this is 2/2, one turn; with Slow 2/1, two turns; with Speed 2/4, half a
        // turn; Chill makes it 2 divided by twice its speed factor.
        time += 2f / (buff( Speed.class ) != null ? timeScale * 2f : timeScale);
        // The zap is rolled as a magic attack, and a hit on the hero has a 50% chance to prolong
        // Weakness by 2 turns.
        if (Char.hit( this, enemy, true )) {
            if (enemy == Dungeon.hero && Random.Int( 2 ) == 0) {
                Buff.prolong( enemy, Weakness.class, 2f );
            }

            // Zap damage is 7 to 12 at every depth, unlike damageRoll.
            int damage = Random.Int( 6 )+ 7;

            enemy.damage( damage, this );

            if (!enemy.isAlive() && enemy == Dungeon.hero) {
                Dungeon.fail( getClass() );
                GLog.n( Messages.get(this, "mage") );
            }
        } else {
            // A miss shows the defender's defense verb as status text instead of damage.
            enemy.sprite.showStatus( 0, enemy.defenseVerb() );
        }
    }

    @Override
    public void call() {
        next();
    }

    public void onZapComplete(){
        zap();
        // Actor.current is cleared only when it still refers to this mob, so another actor's turn
        // is never reset.
        if (Actor.current == this) {
            Actor.current = null;
        }
    }
}
