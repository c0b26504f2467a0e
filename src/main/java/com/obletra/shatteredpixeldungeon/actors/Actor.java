/*
 * Keeps one static set of actors and a shared clock, now. process repeatedly picks the actor with
 * the smallest time, ties going to the lower actPriority, moves now up to that time and calls its
 * act. spend pushes an actor's own time forward. add offsets an actor's time by the clock, so
 * every actor's time is absolute, and adding a Char brings its buffs along. clear must run before
 * a new game is built, since it empties the set and resets the clock.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Game time and the actor loop: the actor with the least time acts next, until the hero waits
 * for input (its act() returns false).
 */
public abstract class Actor implements Bundlable {

    public static final float TICK = 1f;

    public float time;
    public static float now = 0;

    private int id = 0;
    private static int nextID = 1;

    //lower acts first when two actors share a time
    protected int actPriority = 0;

    private static final HashSet<Actor> all = new HashSet<>();
    public static Actor current;

    protected abstract boolean act();

    public void spend(float time) {
        this.time += time;
    }

    protected void postpone(float time) {
        // postpone only ever delays: with now 5 and time 7, postpone(1) leaves 7 and postpone(3)
        // makes it 8.
        if (this.time < now + time) {
            this.time = now + time;
        }
    }

    public float cooldown() {
        return time - now;
    }

    public void next() {
        if (current == this) {
            current = null;
        }
    }

    protected void onRemove() {}

    public int id() {
        // ids are handed out on first request, and 0 means none has been given yet.
        if (id == 0) id = nextID++;
        return id;
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        bundle.put("time", time);
        // The raw field is stored, so an actor whose id was never asked for saves 0.
        bundle.put("id", id);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        time = bundle.getFloat("time");
        id = bundle.getInt("id");
        nextID = Math.max(nextID, id + 1); //a new actor must not take a loaded one's id
    }

    public static void clear() {
        now = 0;
        all.clear();
        current = null;
    }

    public static void add(Actor actor) {
        add(actor, now);
    }

    public static void addDelayed(Actor actor, float delay) {
        add(actor, now + delay);
    }

    public static void add(Actor actor, float time) {
        // A second add of the same actor is ignored, so its time is not offset twice.
        if (all.contains(actor)) return;
        all.add(actor);
        // The time is added to, not set: a loaded actor with saved time 12 added at now 0 keeps
        // 12, while a new actor at 0 added at now 5 gets 5.
        actor.time += time;
        if (actor instanceof Char) {
            Char ch = (Char) actor;
            // Buffs enter the set directly, without their own time offset.
            for (Actor b : ch.buffs()) {
                all.add(b);
            }
        }
    }

    public static void remove(Actor actor) {
        if (actor != null) {
            all.remove(actor);
            // onRemove lets a Char take its buffs off the list along with it.
            actor.onRemove();
            if (current == actor) current = null;
        }
    }

    public static Char findChar(int pos) {
        for (Actor a : all) {
            // Dead chars are skipped even while they are still in the set.
            if (a instanceof Char && ((Char) a).pos == pos && ((Char) a).isAlive()) {
                return (Char) a;
            }
        }
        return null;
    }

    public static HashSet<Actor> all() {
        // Returns the live set itself, so changing it changes the actor list.
        return all;
    }

    public static HashSet<Char> chars() {
        HashSet<Char> chars = new HashSet<>();
        for (Actor a : all) {
            if (a instanceof Char) chars.add((Char) a);
        }
        return chars;
    }

    /**
     * Runs actors in time order until the hero waits for input or dies. Animations end at once
     * here, so only the hero's act() returning false stops the loop. Returns the number of
     * acts run; a cap keeps a loop of actors that never spend time from hanging the game.
     */
    public static int process() {
        int acts = 0;
        while (acts < 100000) {
            Actor next = null;
            // Scans a copy so that act may add or remove actors; on equal time and priority,
            // whichever comes first in hash order wins.
            for (Actor a : new ArrayList<>(all)) {
                if (next == null || a.time < next.time
                        || (a.time == next.time && a.actPriority < next.actPriority)) {
                    next = a;
                }
            }
            if (next == null) return acts;
            // now never goes backwards: an actor whose time is already past acts at the current
            // now.
            if (next.time > now) now = next.time;
            current = next;
            acts++;
            boolean goOn = next.act();
            // Clears current only if act left it pointing at this actor.
            if (current == next) current = null;
            // Stops when the hero waits, when there is no hero, or when the hero has left the set
            // because it died.
            if ((!goOn && next == Dungeon.hero) || Dungeon.hero == null || !all.contains(Dungeon.hero)) {
                return acts;
            }
        }
        return acts;
    }
}
