/*
 * A creature that adds position, health, buffs and combat on top of Actor. attack rolls accuracy
 * with hit, then rolls damage, subtracts the target's drRoll and passes the rest through
 * attackProc and defenseProc to damage. damage applies Doom, immunity, resistance and shields, and
 * calls die at 0 HP. Buffs live in a private ordered set whose accessors return copies, and a buff
 * attached while the char is on the actor list is scheduled as an actor too. Subclasses override
 * the skill, roll and proc hooks, whose defaults here give 0 skill, 0 armour and 1 damage.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * A creature on the level: health, position, buffs, and the attack and damage rules.
 */
public abstract class Char extends Actor {

    public int pos = 0;

    public CharSprite sprite;

    public String name = "mob";

    public int HT;
    public int HP;

    protected float baseSpeed = 1;

    public int paralysed = 0;
    public boolean rooted = false;
    public boolean flying = false;
    public int invisible = 0;

    public enum Alignment {
        ENEMY,
        NEUTRAL,
        ALLY
    }
    public Alignment alignment;

    public int viewDistance = 8;

    public enum Property {
        BOSS,
        MINIBOSS,
        UNDEAD,
        DEMONIC,
        INORGANIC,
        FIERY,
        ICY,
        ACIDIC,
        ELECTRIC,
        LARGE,
        IMMOVABLE
    }
    public HashSet<Property> properties = new HashSet<>();

    protected final HashSet<Class> immunities = new HashSet<>();
    protected final HashSet<Class> resistances = new HashSet<>();

    /**
     * Kept in insertion order, so buff(Class) returns the earliest-added match.
     */
    private final LinkedHashSet<Buff> buffs = new LinkedHashSet<>();

    {
        actPriority = 0;
    }

    @Override
    protected boolean act() {
        return false;
    }

    public String name() {
        return name;
    }

    public boolean attack(Char enemy) {
        // A missing or dead target counts as a miss, with no roll at all.
        if (enemy == null || !enemy.isAlive()) return false;

        if (hit(this, enemy, false)) {
            int dmg = damageRoll();
            //weakened chars deal a third less
            if (buff(com.obletra.shatteredpixeldungeon.actors.buffs.Weakness.class) != null) dmg = dmg * 2 / 3;
            //adrenaline: half as much again
            if (buff(com.obletra.shatteredpixeldungeon.actors.buffs.Adrenaline.class) != null) dmg = dmg * 3 / 2;
            // The two damage factors apply in turn with integer rounding down, so 10 with both
            // gives 10*2/3 = 6, then 6*3/2 = 9; armour is then subtracted and the result floored
            // at 0.
            int dr = enemy.drRoll();
            int effectiveDamage = Math.max(dmg - dr, 0);
            effectiveDamage = attackProc(enemy, effectiveDamage);
            effectiveDamage = enemy.defenseProc(this, effectiveDamage);
            // A proc may already have killed the target; the attack then deals nothing more but
            // still counts as a hit.
            if (!enemy.isAlive()) return true;
            enemy.damage(effectiveDamage, this);
            return true;
        } else {
            if (enemy.sprite != null) {
                // On a miss the defender shows its defence verb.
                enemy.sprite.showStatus(CharSprite.NEUTRAL, enemy.defenseVerb());
            }
            return false;
        }
    }

    /**
     * The accuracy roll: a uniform roll up to the attacker's attackSkill against one up to the
     * defender's defenseSkill. Magic attacks roll accuracy twice as high.
     */
    public static boolean hit(Char attacker, Char defender, boolean magic) {
        // Bless scales a roll after it is drawn, and a tie goes to the attacker, so with both
        // skills 0 every attack hits; an accuracy roll of 8 against a defence roll of 12 misses,
        // unless magic doubles it to 16.
        float acuRoll = Random.Float(attacker.attackSkill(defender));
        float defRoll = Random.Float(defender.defenseSkill(attacker));
        if (attacker.buff(Bless.class) != null) acuRoll *= 1.25f;
        if (defender.buff(Bless.class) != null) defRoll *= 1.25f;
        return (magic ? acuRoll * 2 : acuRoll) >= defRoll;
    }

    public int attackSkill(Char target) {
        return 0;
    }

    public int defenseSkill(Char enemy) {
        return 0;
    }

    public String defenseVerb() {
        return Messages.get(this, "def_verb");
    }

    public int drRoll() {
        return 0;
    }

    public int damageRoll() {
        return 1;
    }

    public int attackProc(Char enemy, int damage) {
        return damage;
    }

    public int defenseProc(Char enemy, int damage) {
        return damage;
    }

    public float speed() {
        float speed = baseSpeed;
        // Cripple halves the speed, then Chill multiplies by its own factor, so base 1, crippled,
        // with a factor of 0.6 gives 0.3.
        if (buff(Cripple.class) != null) speed /= 2f;
        if (buff(Chill.class) != null) speed *= buff(Chill.class).speedFactor();
        return speed;
    }

    public float attackDelay() {
        return 1f;
    }

    public int stealth() {
        return 0;
    }

    public void damage(int dmg, Object src) {
        // A dead char takes nothing and negative damage is ignored; zero still runs through
        // shields and the status display.
        if (!isAlive() || dmg < 0) {
            return;
        }

        if (buff(Doom.class) != null) {
            // Doom doubles the damage before immunity and resistance see it.
            dmg *= 2;
        }

        // Immunities and resistances match the source's class through isAssignableFrom, so an
        // entry for a superclass covers its subclasses; a null source counts as Object.
        Class<?> srcClass = src == null ? Object.class : src.getClass();
        if (isImmune(srcClass)) {
            dmg = 0;
        } else {
            // 7 with one matching resistance is 3.5, which rounds to 4; with two it is 1.75, which
            // rounds to 2.
            dmg = Math.round(dmg * resist(srcClass));
        }

        // Shields absorb in buff order until the damage is used up, and shielded ends as the
        // amount they took.
        int shielded = dmg;
        for (ShieldBuff s : buffs(ShieldBuff.class)) {
            dmg = s.absorbDamage(dmg);
            if (dmg == 0) break;
        }
        shielded -= dmg;
        HP -= dmg;

        if (sprite != null) {
            // The number shown is the full damage, shielded part included, and the colour is
            // WARNING while HP after the hit is still above half of HT.
            sprite.showStatus(HP > HT / 2 ? CharSprite.WARNING : CharSprite.NEGATIVE,
                    Integer.toString(dmg + shielded));
        }

        // HP is clamped at 0 only after the display, so an overkill still shows the whole hit.
        if (HP < 0) HP = 0;

        if (!isAlive()) {
            die(src);
        }
    }

    public void destroy() {
        // HP 0 makes isAlive false before removal; the buffs leave the actor list but stay in the
        // char's own set.
        HP = 0;
        Actor.remove(this);
        for (Buff b : buffs()) {
            Actor.remove(b);
        }
    }

    public void die(Object src) {
        destroy();
        if (sprite != null) sprite.die();
    }

    public boolean isAlive() {
        return HP > 0;
    }

    //Slow and Speed scale the time of every action, moves included
    @Override
    public void spend(float time) {
        float timeScale = 1f;
        // Slow halves the scale and Speed doubles it, so spend(1) costs 2 when slowed, 0.5 when
        // hasted, and 1 with both.
        if (buff(Slow.class) != null) timeScale *= 0.5f;
        if (buff(Speed.class) != null) timeScale *= 2f;
        super.spend(time / timeScale);
    }

    public synchronized LinkedHashSet<Buff> buffs() {
        // A copy, so callers may add or remove buffs while they loop over it.
        return new LinkedHashSet<>(buffs);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Buff> HashSet<T> buffs(Class<T> c) {
        HashSet<T> filtered = new HashSet<>();
        for (Buff b : buffs) {
            if (c.isInstance(b)) filtered.add((T) b);
        }
        return filtered;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Buff> T buff(Class<T> c) {
        for (Buff b : buffs) {
            if (c.isInstance(b)) return (T) b;
        }
        return null;
    }

    public synchronized boolean isCharmedBy(Char ch) {
        // Charm records the charmer by id, and calling id() here gives the charmer one if it had
        // none yet.
        int chID = ch.id();
        for (Buff b : buffs) {
            if (b instanceof com.obletra.shatteredpixeldungeon.actors.buffs.Charm
                    && ((com.obletra.shatteredpixeldungeon.actors.buffs.Charm) b).object == chID) {
                return true;
            }
        }
        return false;
    }

    public synchronized void add(Buff buff) {
        buffs.add(buff);
        // The buff joins the actor list only if the char is already on it; otherwise Actor.add of
        // the char brings it in later.
        if (Actor.all().contains(this)) Actor.add(buff);
        if (sprite != null && buff.announced) {
            sprite.showStatus(buff.type == Buff.buffType.NEGATIVE ? CharSprite.NEGATIVE : CharSprite.POSITIVE,
                    buff.getClass().getSimpleName());
        }
    }

    public synchronized void remove(Buff buff) {
        buffs.remove(buff);
        Actor.remove(buff);
    }

    public synchronized void remove(Class<? extends Buff> buffClass) {
        // Loops over a filtered copy, so removing buffs inside the loop does not disturb it.
        for (Buff buff : buffs(buffClass)) {
            remove(buff);
        }
    }

    @Override
    protected void onRemove() {
        // Buffs leave the actor list with the char but stay attached, so adding the char back
        // schedules them again.
        for (Buff buff : buffs()) {
            Actor.remove(buff);
        }
    }

    public void move(int step) {
        // Vertigo only affects a step to an adjacent cell, replacing it with a random passable,
        // unoccupied neighbour, which may be the intended one; with no free neighbour the intended
        // step stands.
        if (Dungeon.level.adjacent(step, pos) && buff(com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo.class) != null) {
            ArrayList<Integer> candidates = new ArrayList<>();
            for (int n : PathFinder.NEIGHBOURS8) {
                int c = pos + n;
                if (Dungeon.level.passable[c] && Actor.findChar(c) == null) candidates.add(c);
            }
            if (!candidates.isEmpty()) step = Random.element(candidates);
        }
        pos = step;
    }

    public int distance(Char other) {
        return Dungeon.level.distance(pos, other.pos);
    }

    public void onMotionComplete() {
        // Each callback ends the char's turn in the actor loop by clearing current if it still
        // points here.
        next();
    }

    public void onAttackComplete() {
        next();
    }

    public void onOperateComplete() {
        next();
    }

    public synchronized HashSet<Property> properties() {
        return properties;
    }

    public boolean isImmune(Class effect) {
        for (Class c : immunities) {
            // An immunity to a superclass also covers its subclasses.
            if (c.isAssignableFrom(effect)) return true;
        }
        return false;
    }

    /** The share of damage from the effect that gets through: 0.5 per matching resistance. */
    public float resist(Class effect) {
        float result = 1f;
        for (Class c : resistances) {
            // Two matching resistances give 0.25, while an unmatched effect gives 1.
            if (c.isAssignableFrom(effect)) result *= 0.5f;
        }
        return result;
    }

    private static final String POS = "pos";
    private static final String TAG_HP = "HP";
    private static final String TAG_HT = "HT";
    private static final String BUFFS = "buffs";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(POS, pos);
        bundle.put(TAG_HP, HP);
        bundle.put(TAG_HT, HT);
        // The buff set itself is saved, and restore reattaches each buff through attachTo.
        bundle.put(BUFFS, buffs);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        pos = bundle.getInt(POS);
        HP = bundle.getInt(TAG_HP);
        HT = bundle.getInt(TAG_HT);
        // Buffs attach after pos, HP and HT are restored, so attachTo sees the saved state; a buff
        // that refuses to attach is dropped.
        for (Object b : bundle.getCollection(BUFFS)) {
            //the saved time already holds the duration some buffs spend on attaching
            float time = ((Buff) b).time;
            if (((Buff) b).attachTo(this)) ((Buff) b).time = time;
        }
    }
}
