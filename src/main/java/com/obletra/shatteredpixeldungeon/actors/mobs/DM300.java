/*
 * Defines a 500-HP inorganic boss that starts out wandering and seeds toxic gas at its cell on
 * every act. Each move can repair it when it steps on an inactive trap. Each move also shakes one
 * random neighbouring cell and weakens any other character standing there. Damage it takes adds
 * time to the hero's LockedFloor buff. On death it does the boss-slain bookkeeping, drops a key,
 * upgrades a carried LloydsBeacon and switches the music. The boss health bar is assigned both on
 * notice and on restore from a bundle, so it comes back after a reload.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ToxicGas;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.LockedFloor;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.particles.ElmoParticle;
import com.obletra.shatteredpixeldungeon.items.artifacts.CapeOfThorns;
import com.obletra.shatteredpixeldungeon.items.artifacts.LloydsBeacon;
import com.obletra.shatteredpixeldungeon.items.keys.SkeletonKey;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfPsionicBlast;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.services.Services;
import com.obletra.shatteredpixeldungeon.sprites.DM300Sprite;
import com.obletra.shatteredpixeldungeon.ui.BossHealthBar;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Camera;
import com.watabou.noosa.audio.Music;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class DM300 extends 怪物 {

    {
        spriteClass = DM300Sprite.class;
        
        HT = 500;
        HP = HT;
        EXP = 30;
        defenseSkill = 30;
        
        loot = new CapeOfThorns();
        lootChance = 1f;

        // It starts in the WANDERING state, so it moves around until it notices an enemy.
        state = WANDERING;
        
        properties.add(Property.BOSS);
        properties.add(Property.INORGANIC);

        immunities.add( Sleep.class );
        immunities.add( MagicalSleep.class );
        immunities.add( Amok.class );
        immunities.add( Doom.class );
        immunities.add( Corruption.class );
        immunities.add( Vertigo.class );
        immunities.add( Terror.class );
        immunities.add( Paralysis.class );
        immunities.add( Blob.class );
        immunities.add( ScrollOfPsionicBlast.class );
    }

    @Override
    public boolean act() {
        // Emits 30 units of ToxicGas at its cell each act; its immunity to Blob keeps the gas from
        // hurting it.
        GameScene.add(Blob.seed(pos, 30, ToxicGas.class));
        return super.act();
    }

    @Override
    public int attackSkill( Char target ) {
        return 37;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 25, 55 );
    }

    @Override
    public void damage (int dmg, Object src) {
        super.damage(dmg, src);

        LockedFloor lock = Dungeon.hero.buff(LockedFloor.class);
        // Only damage from sources whose class it isn't immune to extends the lock. The extension
        // is 1.5 times the damage, so a 20-damage hit adds 30 to left.
        if (lock != null && !isImmune(src.getClass())) {
            lock.left += dmg*1.5f;
        }
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 10);
    }

    @Override
    public void die(Object cause) {
        
        // The base death handling runs first; the boss-specific rewards and messages follow.
        super.die(cause);

        GameScene.bossSlain();
        // The key is made for the current depth and dropped on the boss's last cell.
        Dungeon.level.drop( new SkeletonKey( Dungeon.depth ), pos ).sprite.drop();
        Badges.validateBossSlain();

        LloydsBeacon beacon = Dungeon.hero.belongings.getItem(LloydsBeacon.class);
        if (beacon != null) {
            beacon.upgrade();
            // The beacon level is checked after the upgrade, so reaching level 10 passes 4 to
            // trackUpgrade and any other level passes 3.
            Dungeon.hero.trackUpgrade(beacon, beacon.level == 10 ? 4 : 3);
        }

        yell( Messages.get(this, "defeated") );

        Services.analyticsService.trackBossBeaten(Dungeon.hero, DM300.this);

        Music.INSTANCE.play("game.ogg", true);
    }

    @Override
    public void move( int step ) {
        super.move(step);

        //repair itself
        if (Dungeon.level.map[step] == Terrain.INACTIVE_TRAP && HP < HT){
            // Heals a random amount that never reaches full HP. For example, with HP 400 of 500,
            // Random.Int(99) gives 0..98, and adding 1 makes the gain 1..99, so HP ends between
            // 401 and 499.
            HP += Random.Int((HT - HP - 1)) + 1;
            sprite.emitter().start(ElmoParticle.FACTORY, 0f, 5);
            // The repair message is logged only when the hero can see the cell and is alive.
            if (Dungeon.level.heroFOV[step] && Dungeon.hero.isAlive())
                GLog.n(Messages.get(this, "repair"));
        }
        
        // The eight cells around the step: left and right are ±1, and up and down are ± the level
        // width.
        int[] neighbours = new int[] {
                step - 1,
                step + 1,
                step - Dungeon.level.width,
                step + Dungeon.level.width,
                step - 1 - Dungeon.level.width,
                step - 1 + Dungeon.level.width,
                step + 1 - Dungeon.level.width,
                step + 1 + Dungeon.level.width
        };
        // One neighbour is picked at random for the tremor.
        int cell = neighbours[Random.Int( neighbours.length )];

            // Effects and the change of EMPTY to EMPTY_SP happen only when the hero can see
            // the cell.
            if (Dungeon.level.heroFOV[cell]){
                // Rock particles, a camera shake of 0.7 s and a rock sound.
                CellEmitter.get( cell ).start(Speck.factory(Speck.ROCK, false), 0.07f, 10);

                Camera.main.shakeMagY = 3f;
                Camera.main.shakeMagX = 3f;
                Camera.main.shakeDuration = 0.7f;
                Camera.main.shakeTime = 0.7f;
                Sample.INSTANCE.play("snd_rocks.mp3", 1f);

                if (Dungeon.level.water[cell]){
                    // A water cell only ripples. A plain EMPTY cell is turned into EMPTY_SP, and
                    // updateMap redraws it.
                    GameScene.ripple( cell );
                } else if (Dungeon.level.map[cell] == Terrain.EMPTY){
                    Level.set( cell , Terrain.EMPTY_SP, Dungeon.level);
                    GameScene.updateMap( cell );
                }
            }

                // Weakness is applied whether or not the hero sees the cell. The boss itself is
                // excluded, and each tremor prolongs Weakness by 20 turns.
                Char ch = Actor.findChar( cell );
                if (ch != null && ch != this) {
                    Buff.prolong( ch, Weakness.class, 20f);
                }
        
    }

    @Override
    public void notice() {
        sprite.showAlert();
        // Noticing an enemy links this boss to the health bar and switches to the boss music.
        BossHealthBar.assignBoss(this);
        yell( Messages.get(this, "notice") );
        Music.INSTANCE.play("bgm3.ogg", true);
    }
    
    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // The health-bar link isn't kept in the bundle, so it is re-assigned after loading.
        BossHealthBar.assignBoss(this);
    }

}
