/*
 * Buffs are built by reflection in append, so each needs a no-argument constructor. affect reuses
 * an existing buff of the class, so most effects never stack, while append always adds a new one.
 * The timed helpers differ: affect with a duration adds time through spend, while prolong uses
 * postpone. Both scale the duration by target.resist.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.messages.Messages;

/**
 * An effect on a Char. It acts in game time like any actor; a buff the target is immune to does
 * not attach.
 */
public class Buff extends Actor {

    public Char target;

    {
        // -10 puts buffs after blobs, which use -20.
        actPriority = -10;
    }

    public enum buffType {POSITIVE, NEGATIVE, NEUTRAL}
    public buffType type = buffType.NEUTRAL;

    //shows its name over the target when it attaches
    public boolean announced = false;

    public boolean attachTo(Char target) {
        if (target.isImmune(getClass())) {
            return false;
        }
        this.target = target;
        target.add(this);
        // Reports whether the target's list really holds this buff after add, so subclasses run
        // side effects only on success.
        return target.buffs().contains(this);
    }

    public void detach() {
        if (target != null) target.remove(this);
    }

    @Override
    public boolean act() {
        // A plain buff has no timed effect: its next act is pushed to Float.MAX_VALUE, so it stays
        // until detached.
        time = Float.MAX_VALUE;
        return true;
    }

    public String name() {
        return Messages.get(this, "name");
    }

    public String desc() {
        return Messages.get(this, "desc");
    }

    public static <T extends Buff> T append(Char target, Class<T> buffClass) {
        try {
            T buff = buffClass.getDeclaredConstructor().newInstance();
            // The buff is returned even when attachTo fails, for example on an immune target, and
            // its target then stays null.
            buff.attachTo(target);
            return buff;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Buff> T affect(Char target, Class<T> buffClass) {
        // An existing buff is returned unchanged, so a second affect neither resets nor stacks it.
        T buff = target.buff(buffClass);
        if (buff != null) {
            return buff;
        } else {
            return append(target, buffClass);
        }
    }

    /** Attaches the buff if missing and adds the duration to what it has left. */
    public static <T extends Buff> T affect(Char target, Class<T> buffClass, float duration) {
        T buff = affect(target, buffClass);
        // Example: a duration of 10 with a resist of 0.5 adds 5 turns to whatever time the buff
        // already has.
        buff.spend(duration * target.resist(buffClass));
        return buff;
    }

    /** Attaches the buff if missing and makes it last at least the duration from now. */
    public static <T extends Buff> T prolong(Char target, Class<T> buffClass, float duration) {
        T buff = affect(target, buffClass);
        buff.postpone(duration * target.resist(buffClass));
        return buff;
    }

    public static void detach(Char target, Class<? extends Buff> cl) {
        // Detaches every buff of that class on the target, not just the first.
        for (Buff b : target.buffs(cl)) {
            b.detach();
        }
    }
}
