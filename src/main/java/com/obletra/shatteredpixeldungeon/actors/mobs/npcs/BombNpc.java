/*
 * An allied, flying NPC that starts out hunting and blows itself up on its first hit. attackProc
 * sets off random explosions on the cells of the 3x3 block around it, then removes the NPC and
 * plays its death animation. Its damage and accuracy grow with Dungeon.depth. Talking to it shows
 * a status line and costs the hero no turn.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.BombNpcSprite;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class BombNpc extends NPC {
    public static final String LINE_KEYS[] = {"1"};
    {
        HP = HT = 10066329;

        defenseSkill = 20;

        spriteClass = BombNpcSprite.class;

        alignment = Alignment.ALLY;

        flying = true;

        state = HUNTING;

        viewDistance = 5;

        baseSpeed = 1.25f;

        immunities.add( Amok.class);

        properties.add(Property.ELECTRIC);
        properties.add(Property.INORGANIC);

    }

    public BombNpc() {
        super(0);
    }

    @Override
    public int damageRoll() {
        // Damage runs from depth to five times depth, so at depth 4 a hit deals 4 to 20 before
        // armour.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*5 );
    }

    @Override
    public int attackSkill( Char target ){
        return Dungeon.depth*5;
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell(Messages.get(this, "xy"));
        Sample.INSTANCE.play( "第二炸弹.mp3", 1f);
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);

        // One Bomb instance handles every explosion. NEIGHBOURS9 includes the NPC's own cell, and
        // each of the nine cells blasts with a one-in-three chance, so about three go off on
        // average.
        Bomb bomb = new Bomb();
        for (int n : PathFinder.NEIGHBOURS9)
        {
            int c = pos + n;
            if (Random.Int(3) == 0) {
                bomb.explode(c);
            }
        }

        yell(Messages.get(this, "atk"));
        // Destroying itself after the blasts means the NPC attacks only once.
        this.destroy();
        this.sprite.die();
        Sample.INSTANCE.play( "第二炸弹.mp3", 1f);
        Sample.INSTANCE.play( "第零炸弹.mp3", 1f);

        return damage;
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public void beckon( int cell ) {
        notice();
        // A hunting NPC keeps hunting, and any other state switches to wandering toward the
        // beckoned cell.
        if (state != HUNTING) {
            state = WANDERING;
        }
        target = cell;
    }

    @Override
    public boolean moveSprite( int from, int to ) {
        // The move is animated only when the sprite is visible and the hero can see either end of
        // it. Otherwise the sprite snaps to the destination with a sound. Both paths return true.
        if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
            sprite.move(from, to);
            return true;
        } else {
            sprite.turnTo(from, to);
            sprite.place(to);
            Sample.INSTANCE.play("snd_rocks.mp3", 1f);
            return true;
        }
    }

    @Override
    public boolean interact() {
        sprite.showStatus(CharSprite.NEUTRAL, Messages.get(this, Random.element(LINE_KEYS)));
        Dungeon.hero.ready=false;
        // Spending zero time and then calling next gives control straight back to the hero, so the
        // chat costs no turn.
        Dungeon.hero.spend(0);
        Dungeon.hero.next();
        return false;
    }
}
