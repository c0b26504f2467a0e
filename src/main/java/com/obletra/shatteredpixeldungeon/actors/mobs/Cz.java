/*
 * Defines a 1000-HP boss that spreads storm cloud from its own cell every turn and slows whatever
 * it hits. Once per fight it can also chain an enemy and pull it toward itself. A custom Hunting
 * state runs the chain check before the normal hunting logic. The pull plays a Chains animation
 * whose callback schedules a Pushing actor, and that actor's callback moves the enemy. chainsUsed
 * is saved and restored with the bundle, so a spent pull stays spent after a reload.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.StormCloud;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.effects.Chains;
import com.obletra.shatteredpixeldungeon.effects.Pushing;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfPsionicBlast;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CzSprite;
import com.watabou.noosa.audio.Music;
import com.watabou.utils.Bundle;
import com.watabou.utils.Callback;
import com.watabou.utils.Random;

public class Cz extends 怪物 {

    {
        spriteClass = CzSprite.class;

        HT = 1000;
        HP = HT;
        defenseSkill = 25;

        EXP = 0;

        // Replaces the default hunting state with the inner Hunting class, so the chain-pull check
        // runs each turn while this boss hunts.
        HUNTING = new Hunting();

        properties.add(Property.BOSS);
        immunities.add( Buff.class );
        immunities.add( Blob.class );
        immunities.add( ScrollOfPsionicBlast.class );
    }

    @Override
    public boolean act() {
        // Seeds 30 units of StormCloud at its own cell on every act, before the normal turn logic
        // runs; its immunity to Blob keeps the cloud from affecting it.
        GameScene.add(Blob.seed(pos, 30, StormCloud.class));
        return super.act();
    }

    @Override
    public int attackSkill( Char target ) {
        return 36;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 26, 32 );
    }

    @Override
    public int attackProc (Char enemy, int damage){
        damage = super.attackProc( enemy, damage );
        // Every hit applies 10 turns of Slow, not just some hits.
        Buff.affect(enemy, Slow.class, 10f );
        return super.attackProc( enemy, damage );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 15);
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell(Messages.get(this, "xy"));
        Music.INSTANCE.play("bgm5.ogg", true);
    }

    /**
     * Set to true as soon as a pull starts. It stays false when the target is immovable or no free
     * cell is found, so a later turn can try again.
     */
    public boolean chainsUsed = false;

    private static final String CHAINSUSED = "chainsused";

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // optBoolean yields false when the key is absent, so a bundle saved without this key loads
        // with the pull still available.
        chainsUsed = bundle.data.optBoolean(CHAINSUSED);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(CHAINSUSED, chainsUsed);
    }

    private class Hunting extends Mob.Hunting{

        @Override
        public boolean act(boolean enemyInFOV, boolean justAlerted) {
            enemySeen = enemyInFOV;

            if (!chainsUsed &&                                           //once per fight
                    enemyInFOV &&                                            //in line of sight
                    !isCharmedBy( enemy ) &&                                 //not charmed
                    !canAttack( enemy ) &&                                   //cannot melee
                    Dungeon.level.distance( pos, enemy.pos ) < 5 &&     //within 5 tiles
                    Random.Int( 3 ) == 0)                                //1/3 chance
            {
                // Immovable enemies are skipped without spending the pull.
                if (!chainsUsed && !enemy.properties().contains(Property.IMMOVABLE)) {
                    // A PROJECTILE trace stops at the first character or obstacle. Requiring
                    // collisionPos to equal the enemy's cell means nothing stands between them.
                    // path.get(1) is the cell next to this boss, and a pit there cancels the pull.
                    Ballistica b = new Ballistica(pos, enemy.pos, Ballistica.PROJECTILE);
                    if (b.collisionPos == enemy.pos
                            && b.path.size() >= 2
                            && !Dungeon.level.pit[b.path.get(1)]) {
                        //first free cell along the path towards the enemy
                        int newPos = -1;
                        // Walks from the cell adjacent to the boss toward the enemy and keeps the
                        // first cell that is neither solid nor occupied. If the adjacent cell is
                        // free, the enemy lands right beside the boss. The enemy's own cell is
                        // occupied, so it can't be picked.
                        for (int c : b.subPath(1, b.dist)) {
                            if (!Dungeon.level.solid[c] && Actor.findChar(c) == null) {
                                newPos = c;
                                break;
                            }
                        }

                        if (newPos != -1) {
                            // Points the boss's target at the landing cell.
                            target = newPos;
                            yell(Messages.get(Cz.this, "scorpion"));
                            final int newPosFinal = newPos;
                            // The pull happens only after the chain animation finishes, inside its
                            // callback.
                            sprite.parent.add(new Chains(sprite.center(), enemy.sprite.center(), new Callback() {
                                @Override
                                public void call() {
                                    // The push is scheduled at Actor.now - 1f so it comes before
                                    // other actors waiting at the current time. On arrival, press
                                    // triggers whatever is on the landing cell, and 5 turns of
                                    // Slow are added.
                                    Actor.add(new Pushing(enemy, enemy.pos, newPosFinal, new Callback() {
                                        @Override
                                        public void call() {
                                            enemy.pos = newPosFinal;
                                            Dungeon.level.press(newPosFinal, enemy, true);
                                            Buff.prolong(enemy, Slow.class, 5f);
                                            // When the hero is pulled, its current action is
                                            // interrupted and its vision and fog are refreshed for
                                            // the new position.
                                            if (enemy == Dungeon.hero) {
                                                Dungeon.hero.interrupt();
                                                Dungeon.observe(9);
                                                GameScene.updateFog();
                                            }
                                        }
                                    }), Actor.now - 1f);

                                    // Ends this boss's turn once the animation is done; this pairs
                                    // with the false returned below.
                                    next();
                                }

                            }));

                            chainsUsed = true;
                            // Returning false leaves the turn open until next() is called from the
                            // chain callback, so the game waits for the animation.
                            return false;
                        }
                    }
                }
            }
            return super.act(enemyInFOV, justAlerted);
        }
    }
}
