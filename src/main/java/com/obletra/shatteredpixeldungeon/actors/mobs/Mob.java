/*
 * Runs the turn of each char the game controls. act handles alerts and paralysis, forces fleeing
 * under Terror, rebuilds the field of view and picks an enemy, then hands off to the current
 * AiState. That state must spend time and return. The five states are inner objects owned by each
 * mob; they read and write the shared enemy, enemySeen, target and alerted fields and switch state
 * among themselves, while buffs, damage, aggro and beckon switch it from outside. When an
 * enemy-aligned mob dies, the hero earns EXP and loot is rolled, and the state is saved by name.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/**
 * A char the game moves: its AI state decides each turn, it fights its enemy, and on death it
 * gives the hero EXP and drops its loot at lootChance.
 */
public abstract class Mob extends Char {

    {
        actPriority = 10;
        alignment = Alignment.ENEMY;
    }

    /**
     * Each mob owns its own state objects, so checks must compare against that mob's fields, as
     * Terror.detach does.
     */
    public AiState SLEEPING = new Sleeping();
    public AiState HUNTING = new Hunting();
    public AiState WANDERING = new Wandering();
    public AiState FLEEING = new Fleeing();
    public AiState PASSIVE = new Passive();
    public AiState state = SLEEPING;

    public Class<? extends CharSprite> spriteClass;

    /**
     * This is the cell the mob walks toward, or away from when fleeing; -1 means there is none.
     */
    protected int target = -1;

    //the cells it can see, updated each time it acts
    public boolean[] fieldOfView = new boolean[0];

    /**
     * defenseSkill returns this only while the enemy is seen and the mob is not paralysed.
     */
    public int defenseSkill = 0;

    /**
     * The hero earns EXP on death only while its level is at most maxLvl.
     */
    public int EXP = 1;
    public int maxLvl = 30;

    protected Char enemy;
    protected boolean enemySeen;
    /**
     * damage and Wandering set this. act uses it for one turn, shows the alert and passes it on to
     * the state as justAlerted.
     */
    protected boolean alerted = false;

    //an Item, an Item class or a Generator.Category
    protected Object loot = null;
    /**
     * Compared with Random.Float() in rollToDropLoot: a lootChance of 0 never drops anything.
     */
    protected float lootChance = 0;

    public CharSprite sprite() {
        try {
            // spriteClass needs a public no-argument constructor; a null class or any reflection
            // failure gives a plain CharSprite instead.
            return spriteClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return new CharSprite();
        }
    }

    {
        // This runs for every subclass, so each mob's name defaults to its own runtime class name.
        name = getClass().getSimpleName();
    }

    @Override
    protected boolean act() {

        super.act();

        boolean justAlerted = alerted;
        // The flag is cleared before use, so an alert counts for one turn only.
        alerted = false;

        if (justAlerted && sprite != null) {
            sprite.showAlert();
        }

        if (paralysed > 0) {
            // A paralysed mob loses sight of its enemy, which drops its defenseSkill to 0, and
            // then waits a tick.
            enemySeen = false;
            spend(TICK);
            return true;
        }

        //a mob made to hunt while terrified turns back to fleeing
        if (buff(Terror.class) != null) {
            state = FLEEING;
        }

        //the room has no sight-blocking inside: it sees every cell within its view distance
        if (fieldOfView.length != Dungeon.level.length) fieldOfView = new boolean[Dungeon.level.length];
        for (int c = 0; c < fieldOfView.length; c++) {
            fieldOfView[c] = Dungeon.level.distance(pos, c) <= viewDistance;
        }

        enemy = chooseEnemy();

        // The null check comes first, so the later terms never touch a missing enemy.
        boolean enemyInFOV = enemy != null && enemy.isAlive() && enemy.invisible <= 0
                && buff(com.obletra.shatteredpixeldungeon.actors.buffs.Blindness.class) == null
                && fieldOfView[enemy.pos];

        // act returns the state's result, so every state must spend time itself.
        return state.act(enemyInFOV, justAlerted);
    }

    protected Char chooseEnemy() {

        // Under Amok, the nearest living char becomes the target, whether ally or not.
        if (buff(Amok.class) != null) {
            return nearest(false);
        }

        // The current enemy is kept while it is alive, still registered as an actor, hostile and
        // not charming this mob. Otherwise the nearest hostile char is taken, or null if there is
        // none.
        if (enemy != null && enemy.isAlive() && Actor.all().contains(enemy)
                && isHostileTo(enemy) && !isCharmedBy(enemy)) {
            return enemy;
        }
        return nearest(true);
    }

    //the nearest living char this mob fights, or with hostileOnly false any other char
    private Char nearest(boolean hostileOnly) {
        Char closest = null;
        for (Char ch : Actor.chars()) {
            if (ch == this || !ch.isAlive() || isCharmedBy(ch)) continue;
            if (hostileOnly && !isHostileTo(ch)) continue;
            // On equal distances, the char met first in Actor.chars() order is kept.
            if (closest == null || distance(ch) < distance(closest)) closest = ch;
        }
        return closest;
    }

    private boolean isHostileTo(Char ch) {
        // ENEMY and ALLY fight each other. Any other alignment is hostile to nobody, so such a mob
        // picks no enemy unless it is under Amok.
        if (alignment == Alignment.ENEMY) return ch.alignment == Alignment.ALLY;
        if (alignment == Alignment.ALLY) return ch.alignment == Alignment.ENEMY;
        return false;
    }

    protected boolean moveSprite(int from, int to) {
        if (sprite != null) sprite.move(from, to);
        // This always returns true, so a move ends the mob's act as a normal spent turn.
        return true;
    }

    @Override
    public void add(com.obletra.shatteredpixeldungeon.actors.buffs.Buff buff) {
        super.add(buff);
        // Terror takes priority and sets FLEEING. Amok only wakes a sleeping or passive mob into
        // HUNTING.
        if (buff instanceof Amok || buff instanceof Terror) {
            if (buff instanceof Terror) state = FLEEING;
            else if (state == SLEEPING || state == PASSIVE) state = HUNTING;
        }
    }

    protected boolean canAttack(Char enemy) {
        // A plain mob attacks only adjacent cells; an override of this method widens the range.
        return Dungeon.level.adjacent(pos, enemy.pos);
    }

    protected boolean getCloser(int target) {

        // A rooted or immovable mob, a target on its own cell, or a target of -1 gives false, so
        // the calling state waits a tick instead.
        if (rooted || properties.contains(Property.IMMOVABLE) || target == pos || target < 0) {
            return false;
        }

        // PathFinder gives a step over passable cells that no other char holds. A step of -1, or
        // one onto an occupied cell, means no move.
        return stepTo(PathFinder.getStep(pos, target, freeCells()));
    }

    protected boolean getFurther(int target) {
        // Unlike getCloser there is no check for -1 here; Fleeing calls this only when target is
        // not -1.
        if (rooted || properties.contains(Property.IMMOVABLE) || target == pos) {
            return false;
        }
        return stepTo(PathFinder.getStepBack(pos, target, freeCells()));
    }

    private boolean stepTo(int step) {
        if (step != -1 && Actor.findChar(step) == null) {
            move(step);
            return true;
        }
        return false;
    }

    //passable cells with no char on them
    private boolean[] freeCells() {
        // This is a copy of passable, so marking occupied cells never changes the level itself.
        boolean[] free = Dungeon.level.passable.clone();
        for (Char ch : Actor.chars()) {
            // The mob's own cell stays free so the path can start from it.
            if (ch != this) free[ch.pos] = false;
        }
        return free;
    }

    protected boolean doAttack(Char enemy) {
        if (sprite != null) sprite.attack(enemy.pos);
        attack(enemy);
        // Every attack takes attackDelay and ends the turn with true.
        spend(attackDelay());
        return true;
    }

    @Override
    public int defenseSkill(Char enemy) {
        if (enemySeen && paralysed == 0) {
            return defenseSkill;
        } else {
            return 0;
        }
    }

    public boolean surprisedBy(Char enemy) {
        // Only the hero can surprise a mob, and only when it has not been seen or is invisible.
        return enemy == Dungeon.hero && (!enemySeen || enemy.invisible > 0);
    }

    public void aggro(Char ch) {
        enemy = ch;
        // A PASSIVE mob takes on the enemy but stays passive.
        if (state != PASSIVE) {
            state = HUNTING;
        }
    }

    @Override
    public void damage(int dmg, Object src) {
        // Damage wakes a sleeper into WANDERING and flags an alert unless the mob is already
        // hunting. If it can see its enemy on its next act, Wandering then turns it to HUNTING at
        // once.
        if (state == SLEEPING) {
            state = WANDERING;
        }
        if (state != HUNTING) {
            alerted = true;
        }
        super.damage(dmg, src);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The mob is also removed from the level's mob list.
        Dungeon.level.mobs.remove(this);
    }

    @Override
    public void die(Object cause) {

        super.die(cause);

        // Only enemy-aligned mobs give EXP and roll loot; allies and neutrals give nothing.
        if (alignment == Alignment.ENEMY) {
            Hero hero = Dungeon.hero;
            // No EXP is given when the hero is dead, is above maxLvl, or EXP is 0 or less.
            // Example: with maxLvl 30, a level-31 hero gets nothing.
            if (hero != null && hero.isAlive() && hero.lvl <= maxLvl && EXP > 0) {
                hero.earnExp(EXP, getClass());
            }
            rollToDropLoot();
        }
    }

    public void rollToDropLoot() {
        // Example: a lootChance of 0.25 drops something on about one death in four.
        if (Random.Float() < lootChance) {
            Item loot = createLoot();
            if (loot != null) {
                // The drop animation plays on the heap that drop returns.
                Dungeon.level.drop(loot, pos).sprite.drop();
            }
        }
    }

    protected Item createLoot() {
        Item item;
        // A Category or a Class is rolled through Generator; anything else is cast to Item, so a
        // null loot gives null and nothing drops.
        if (loot instanceof Generator.Category) {
            item = Generator.random((Generator.Category) loot);
        } else if (loot instanceof Class<?>) {
            item = Generator.random((Class<? extends Item>) loot);
        } else {
            item = (Item) loot;
        }
        return item;
    }

    public void notice() {
        if (sprite != null) sprite.showAlert();
    }

    protected void noticeByMyself() {
        notice();
    }

    public void yell(String str) {
        GLog.n("%s: \"%s\" ", name(), str);
    }

    //whether it is kept when its level is made again
    public boolean reset() {
        return false;
    }

    public void beckon(int cell) {
        notice();
        // A hunting mob keeps hunting but still heads for the beckoning cell.
        if (state != HUNTING) {
            state = WANDERING;
        }
        target = cell;
    }

    private static final String STATE = "state";
    private static final String SEEN = "seen";
    private static final String TARGET = "target";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        // The state is stored by name because the state objects belong to each mob; any other
        // state is saved as WANDERING.
        bundle.put(STATE, state == SLEEPING ? "SLEEPING" : state == HUNTING ? "HUNTING"
                : state == FLEEING ? "FLEEING" : state == PASSIVE ? "PASSIVE" : "WANDERING");
        bundle.put(SEEN, enemySeen);
        bundle.put(TARGET, target);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        String s = bundle.getString(STATE);
        // Unknown names load as WANDERING. The field initialisers have already made this mob's
        // state objects, so the lookup can assign them.
        state = s.equals("SLEEPING") ? SLEEPING : s.equals("HUNTING") ? HUNTING
                : s.equals("FLEEING") ? FLEEING : s.equals("PASSIVE") ? PASSIVE : WANDERING;
        enemySeen = bundle.getBoolean(SEEN);
        target = bundle.getInt(TARGET);
    }

    public interface AiState {
        /**
         * Each state decides one turn. It must spend time, and Mob.act returns its result.
         */
        boolean act(boolean enemyInFOV, boolean justAlerted);
    }

    protected class Sleeping implements AiState {

        @Override
        public boolean act(boolean enemyInFOV, boolean justAlerted) {
            // The chance to notice is 1 in distance plus stealth. Example: hero stealth 1 at
            // distance 3 gives Random.Int(4) == 0, one chance in four. An alert wakes the mob at
            // once.
            if (enemyInFOV && (justAlerted || Random.Int(distance(enemy) + enemy.stealth()) == 0)) {
                enemySeen = true;
                notice();
                state = HUNTING;
                target = enemy.pos;
            } else {
                enemySeen = false;
            }
            spend(TICK);
            return true;
        }
    }

    protected class Wandering implements AiState {

        @Override
        public boolean act(boolean enemyInFOV, boolean justAlerted) {
            // Halving the distance makes a wanderer quicker to notice: distance 6 with stealth 1
            // gives Random.Int(4), one chance in four.
            if (enemyInFOV && (justAlerted || Random.Int(distance(enemy) / 2 + enemy.stealth()) == 0)) {
                enemySeen = true;
                notice();
                // Setting this means the next turn starts with justAlerted.
                alerted = true;
                state = HUNTING;
                target = enemy.pos;
            } else {
                enemySeen = false;
                int oldPos = pos;
                // The mob walks toward its target. When it is blocked or has no target, it picks a
                // new random destination and waits a tick.
                if (target != -1 && getCloser(target)) {
                    // Moving costs 1/speed, so a mob with speed 2 spends half a turn.
                    spend(1 / speed());
                    return moveSprite(oldPos, pos);
                } else {
                    target = Dungeon.level.randomDestination();
                    spend(TICK);
                }
            }
            return true;
        }
    }

    protected class Hunting implements AiState {

        @Override
        public boolean act(boolean enemyInFOV, boolean justAlerted) {
            enemySeen = enemyInFOV;
            // The mob attacks only an enemy it sees that has not charmed it and that canAttack
            // allows; a charmed mob still chases.
            if (enemyInFOV && !isCharmedBy(enemy) && canAttack(enemy)) {

                return doAttack(enemy);

            } else {

                // Out of sight, the last seen cell stays the target. With no enemy at all, the mob
                // gives up and wanders.
                if (enemyInFOV) {
                    target = enemy.pos;
                } else if (enemy == null) {
                    state = WANDERING;
                    target = Dungeon.level.randomDestination();
                    spend(TICK);
                    return true;
                }

                int oldPos = pos;
                if (target != -1 && getCloser(target)) {
                    spend(1 / speed());
                    return moveSprite(oldPos, pos);
                } else {
                    spend(TICK);
                    // A stuck mob that still sees its enemy keeps hunting; one that lost sight
                    // drops back to wandering.
                    if (!enemyInFOV) {
                        state = WANDERING;
                        target = Dungeon.level.randomDestination();
                    }
                    return true;
                }
            }
        }
    }

    protected class Fleeing implements AiState {

        @Override
        public boolean act(boolean enemyInFOV, boolean justAlerted) {
            enemySeen = enemyInFOV;
            // The enemy's cell is the point to run from, kept from the last time it was seen.
            if (enemyInFOV) {
                target = enemy.pos;
            }
            // Once Terror is gone, the mob turns to hunting and waits out this tick.
            if (buff(Terror.class) == null) {
                state = HUNTING;
                spend(TICK);
                return true;
            }
            int oldPos = pos;
            // When it is blocked, or target is -1, the mob stays where it is and waits a tick.
            if (target != -1 && getFurther(target)) {
                spend(1 / speed());
                return moveSprite(oldPos, pos);
            } else {
                spend(TICK);
                return true;
            }
        }
    }

    protected class Passive implements AiState {

        @Override
        public boolean act(boolean enemyInFOV, boolean justAlerted) {
            // A passive mob never sees its enemy, so its defenseSkill stays 0.
            enemySeen = false;
            spend(TICK);
            return true;
        }
    }
}
