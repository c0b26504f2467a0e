/*
 * A flying boss that blinks across the level toward faraway targets, regenerates when no foe is
 * beside it, and drains charmed enemies. The delay field links getCloser's two modes: walking
 * counts it down, and a blink resets it to 5 and gives time back. attackProc either charms or
 * heals, defenseProc spreads web, confusion gas and smoke at its own cell, and damage lengthens
 * the hero's LockedFloor. notice, die and restoreFromBundle tie it to the boss health bar, music,
 * key drop and badge.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.LockedFloor;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.artifacts.LloydsBeacon;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.keys.SkeletonKey;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ._15;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.services.Services;
import com.obletra.shatteredpixeldungeon.sprites.RekoSprite;
import com.obletra.shatteredpixeldungeon.ui.BossHealthBar;
import com.watabou.noosa.audio.Music;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Reko2 extends Acidic
{
    /**
     * Cooldown in walk steps between blinks. getCloser resets it to 5 after a blink and subtracts
     * one per normal step, so values of zero or below mean a blink is allowed.
     */
    public int delay;

    public Reko2()
    {
        super(0);
        this.loot = new _15();
        this.lootChance = 0.125f;
        this.spriteClass = RekoSprite.class;
        HT = HP = 30;
        EXP = 10;
        defenseSkill = 30;
        this.delay = 0;
        this.baseSpeed = 3.0f;
        this.flying = true;
        this.viewDistance = 5;
        this.properties.add(Property.BOSS);
        this.immunities.add(Buff.class);
        // With Blob immunity, the web, gas and smoke from defenseProc sit on its cell around it.
        this.immunities.add(Blob.class);

        this.state = this.WANDERING;


        this.resistances.add(Vampiric.class);
        this.resistances.add(Lucky.class);
        this.resistances.add(Grim.class);
        this.immunities.add(Wand.class);
        this.immunities.add(Scroll.class);
        this.immunities.add(Bomb.class);
    }

    @Override
    public int attackProc( final Char enemy, final int damage ) {
        final int damageResult = super.attackProc( enemy, damage );
        if (enemy.buff( Charm.class ) != null) {
            // The drain equals the hit's damage plus 5, and healPower is the part beyond full HP.
            // With HT 30, HP 27 and 6 damage it is 8, so HP becomes 30 and the Barrier is raised
            // to 8 if lower. At HP 15 with 6 damage it is -4, so HP becomes 26.
            final int healPower = this.HP - this.HT + damageResult + 5;
            if (healPower > 0) {
                // HP is filled and the overflow becomes Barrier, which only ever raises an
                // existing shield. The Barrier is put on by hand, past the immunity to every Buff.
                this.HP = this.HT;
                final ShieldBuff buff = Buff.affect(this, Barrier.class);
                if (buff.target == null) { buff.target = this; this.add(buff); }
                if (buff.shielding < healPower) {
                    buff.shielding = healPower;
                }
            }
            else {
                this.HP += damageResult + 5;
            }
            this.sprite.emitter().start(Speck.factory( Speck.HEALING, false ), 0.0f, 2);
            Sample.INSTANCE.play("snd_charms.mp3", 1.0f);
        }
        else if (Random.Int(3) == 0) {
            // The charm lasts 8 or 9 turns and records this boss's id as its source, so while it
            // lasts the boss's attacks on that foe heal it instead of charming again.
            final Charm charm = Buff.affect(enemy, Charm.class, Random.IntRange(3, 4) + 5);
            charm.object = this.id();
            enemy.sprite.centerEmitter().start(Speck.factory(Speck.HEART, false), 0.2f, 5);
            Sample.INSTANCE.play("snd_charms.mp3", 1.0f);
        }
        return damageResult;
    }

    public int attackSkill( Char target )
    {
        return 50;
    }

    public void damage( int dmg, Object src )
    {
        super.damage( dmg, src );

        // The LockedFloor timer gains 1.5 times the damage, for example 6 for a hit of 4, unless
        // the boss is immune to the source's class. This needs a non-null src, since its class is
        // read.
        LockedFloor lock = Dungeon.hero.buff(LockedFloor.class);
        if (lock != null && !isImmune(src.getClass())) {
            lock.left += dmg * 1.5f;
        }
    }

    public int defenseProc( Char enemy, int damage )
    {
        // Every attack aimed at it seeds these three blobs at its own cell, each with volume depth
        // * 5, for example 20 at depth 4.
        GameScene.add(Blob.seed(this.pos, Dungeon.depth * 5, Web.class));
        GameScene.add(Blob.seed(this.pos, Dungeon.depth * 5, ConfusionGas.class));
        GameScene.add(Blob.seed(this.pos, Dungeon.depth * 5, SmokeScreen.class));
        return super.defenseProc(enemy, damage);
    }

    public void die(Object cause) {
        super.die(cause);
        GameScene.bossSlain();
        Dungeon.level.drop(new SkeletonKey(Dungeon.depth), this.pos).sprite.drop();
        Badges.validateBossSlain();
        // A beacon in the hero's belongings is upgraded once, then trackUpgrade is passed 4 if its
        // level is now 10, otherwise 3.
        final LloydsBeacon beacon = Dungeon.hero.belongings.getItem(LloydsBeacon.class);
        if (beacon != null) {
            beacon.upgrade();
            Dungeon.hero.trackUpgrade(beacon, (beacon.level == 10) ? 4 : 3);
        }
        this.yell(Messages.get(this, "die"));
        Services.analyticsService.trackBossBeaten( Dungeon.hero, this );
        Music.INSTANCE.play("game.ogg", true);
    }

    @Override
    public boolean act()
    {
        // Unless an enemy stands next to it, it heals 100 each act, capped at HT. Since HT is 30,
        // any HP, say 4, returns to 30, so only melee pressure keeps damage on it.
        if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) HP = Math.min(HT, HP+100);
        return super.act();
    }

    @Override
    public float attackDelay() {
        // The factor of 0.625 lets it strike 1.6 times as often as the base delay allows.
        return super.attackDelay() * 0.625f;
    }


    public int drRoll()
    {
        return Random.NormalIntRange(0, 10);
    }


    @Override
    public boolean getCloser(final int target) {
        // It falls back to normal movement if it cannot see the target, is within 2 cells of it,
        // or has cooldown left.
        if (!this.fieldOfView[target] || Dungeon.level.distance( this.pos, target ) <= 2 || this.delay > 0) {
            --this.delay;
            return super.getCloser(target);
        }
        final Ballistica ballistica = new Ballistica(this.pos, target, Ballistica.PROJECTILE);
        // It jumps to where a projectile toward the target stops. If the landing cell is occupied,
        // it stops one step short.
        int newPos = ballistica.collisionPos;
        if (Actor.findChar(newPos) != null && newPos != this.pos) {
            newPos = ballistica.path.get(ballistica.dist - 1);
        }
        // An avoided landing cell sends it to a random passable, unoccupied neighbour of the
        // collision point. If no such neighbour exists it does not move, yet the cooldown is still
        // set and time is still refunded.
        if (Dungeon.level.avoid[newPos]) {
            final ArrayList<Integer> adjacent = new ArrayList<Integer>();
            for (final int offset : PathFinder.NEIGHBOURS8) {
                final int cell = ballistica.collisionPos + offset;
                if (Dungeon.level.passable[cell] && Actor.findChar(cell) == null) {
                    adjacent.add(cell);
                }
            }
            if (adjacent.size() <= 0) {
                this.delay = 5;
            }
            else {
                newPos = Random.element(adjacent);
                ScrollOfTeleportation.appear( this, newPos);
                this.delay = 5;
            }
        }
        else {
            ScrollOfTeleportation.appear( this, newPos);
            this.delay = 5;
        }
        // the teleport gives back time instead of costing it
        float speedMod = -1.0f / this.speed();
        // The refund is -1 / speed(), divided by timeScale. Slow makes that 0.5, Chill its
        // speedFactor, and Speed doubles it. With speed() at 3 and no buffs, 1/3 of a turn comes
        // back; with Speed alone, 1/6.
        float timeScale = 1.0f;
        if (this.buff(Slow.class) != null) {
            timeScale = 0.5f;
        }
        else if (this.buff(Chill.class) != null) {
            timeScale = 1.0f * this.buff(Chill.class).speedFactor();
        }
        if (this.buff(Speed.class) != null) {
            timeScale *= 2.0f;
        }
        this.time += speedMod / timeScale;
        return true;
    }

    @Override
    public void notice() {
        this.sprite.showAlert();
        // Noticing the hero shows the boss health bar, yells and starts the boss music.
        BossHealthBar.assignBoss(this);
        this.yell(Messages.get(this, "xy"));
        Music.INSTANCE.play("bgm6.ogg", true);
    }

    @Override
    public void restoreFromBundle(final Bundle bundle) {
        super.restoreFromBundle(bundle);
        // Loading a saved game reassigns the health bar here, since notice will not run again for
        // an already-alerted boss.
        BossHealthBar.assignBoss(this);
    }
}
