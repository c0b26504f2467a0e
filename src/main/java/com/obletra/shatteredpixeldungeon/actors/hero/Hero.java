/*
 * Runs the player's char. Its act waits for a command unless the hero is paralysed. Combat values
 * come from the worn weapon and armour, with bare-handed and unarmoured defaults when a slot is
 * empty. Experience goes through earnExp into levelUp, which trades maxExp for a level and stat
 * gains, and any timed action goes through spend, which clears justMoved. Saving writes class,
 * subclass, strength, level and experience and then the belongings, and loading reads them back
 * under the same keys.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.AdrenalineSurge;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

/**
 * The player's char. Its act() waits for a command; it fights with the equipped weapon, wears
 * armour, and grows in level with EXP.
 */
public class Hero extends 妹红 {

    {
        actPriority = 0;
        alignment = Alignment.ALLY;
    }

    public static final int STARTING_STR = 10;

    public HeroClass heroClass = HeroClass.WARRIOR;
    public HeroSubClass subClass = HeroSubClass.NONE;

    /**
     * These are the base accuracy and evasion, and each level-up raises both by one.
     */
    private int attackSkill = 10;
    private int defenseSkill = 5;

    public boolean ready = false;
    public boolean justMoved = false;

    public Char enemy;

    public Belongings belongings;

    /**
     * This is the stored strength; STR() adds any AdrenalineSurge boost on top of it.
     */
    public int STR;

    public int lvl = 1;
    public int exp = 0;

    public Hero() {
        super();
        name = "hero";
        HP = HT = 20;
        STR = STARTING_STR;
        belongings = new Belongings(this);
    }

    public int STR() {
        AdrenalineSurge surge = buff(AdrenalineSurge.class);
        // Example: STR 10 with a surge boost of 2 returns 12, and the stored STR stays 10.
        return STR + (surge != null ? surge.boost : 0);
    }

    @Override
    public int attackSkill(Char target) {
        KindOfWeapon wep = belongings.weapon;
        float accuracy = attackSkill;
        if (wep != null) {
            // The weapon scales accuracy, and the cast truncates: 10 * 1.25 = 12.5 gives 12.
            return (int) (accuracy * wep.accuracyFactor(this));
        }
        return (int) accuracy;
    }

    @Override
    public int defenseSkill(Char enemy) {
        // A paralysed hero has no evasion at all, whatever armour it wears.
        if (paralysed > 0) return 0;
        int evasion = defenseSkill;
        // The armour takes the base evasion and returns the adjusted value.
        if (belongings.armor != null) evasion = belongings.armor.evasionFactor(this, evasion);
        return evasion;
    }

    @Override
    public int drRoll() {
        int dr = 0;
        if (belongings.armor != null) {
            dr += belongings.armor.DRRoll();
        }
        if (belongings.weapon != null) {
            int block = belongings.weapon.defenseFactor(this);
            // A weapon that blocks adds a roll from 0 to block on top of the armour's roll; a
            // block of 0 or less adds nothing.
            if (block > 0) dr += Random.NormalIntRange(0, block);
        }
        return dr;
    }

    @Override
    public int damageRoll() {
        KindOfWeapon wep = belongings.weapon;
        if (wep != null) {
            return wep.damageRoll(this);
        }
        // Bare hands roll from 1 to STR()-8, never below 1: STR 10 gives 1..2, and STR 8 or lower
        // always gives 1.
        return Random.NormalIntRange(1, Math.max(STR() - 8, 1));
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        if (belongings.weapon != null) {
            damage = belongings.weapon.proc(this, enemy, damage);
        }
        return damage;
    }

    @Override
    public int defenseProc(Char enemy, int damage) {
        if (belongings.armor != null) {
            damage = belongings.armor.proc(enemy, this, damage);
        }
        return damage;
    }

    @Override
    public float attackDelay() {
        if (belongings.weapon != null) {
            return belongings.weapon.speedFactor(this);
        }
        return 1f;
    }

    @Override
    public int stealth() {
        return 1;
    }

    public boolean canAttack(Char enemy) {
        // There is no attack on null, on a char in the hero's own cell, or on a char that has
        // charmed the hero.
        if (enemy == null || pos == enemy.pos || isCharmedBy(enemy)) return false;
        if (Dungeon.level.adjacent(pos, enemy.pos)) return true;
        KindOfWeapon wep = belongings.weapon;
        // Beyond the adjacent cells, the attack is allowed only when the worn weapon can reach the
        // cell.
        return wep != null && wep.canReach(this, enemy.pos);
    }

    @Override
    protected boolean act() {
        // While paralysed, the turn passes one tick at a time and act returns true without waiting
        // for input.
        if (paralysed > 0) {
            spend(TICK);
            return true;
        }
        // This catches exp that was added straight to the field before the hero becomes ready.
        // Returning false then waits for a command.
        levelUp();
        ready = true;
        return false;
    }

    /** Attacks the char with the equipped weapon and spends the weapon's attack delay. */
    public boolean attackChar(Char enemy) {
        this.enemy = enemy;
        // Clearing ready marks the command as taken until act sets it again.
        ready = false;
        sprite.attack(enemy.pos);
        // Char.attack resolves the hit. The time spent is the weapon's attack delay, or 1 when the
        // hero is unarmed.
        boolean hit = attack(enemy);
        spend(attackDelay());
        justMoved = false;
        return hit;
    }

    //the free swing after a move is for the one action right after it: any action spending time ends it
    @Override
    public void spend(float time) {
        justMoved = false;
        super.spend(time);
    }

    public void interrupt() {
        ready = true;
    }

    public int maxExp() {
        // Exp needed for the next level: 10 at level 1 and 15 at level 2.
        return 5 + lvl * 5;
    }

    public void earnExp(int exp, Class source) {
        this.exp += exp;
        GLog.i(Messages.get(Hero.class, "exp", exp));
        levelUp();
    }

    //levels up while the exp reaches the next level's; exp added straight to the field counts on the next turn
    public void levelUp() {
        // A while rather than an if lets one large gain cross several levels. Example: level 1
        // with 25 exp pays 10 to reach level 2, then pays 15 to reach level 3 with 0 left.
        while (this.exp >= maxExp()) {
            this.exp -= maxExp();
            lvl++;
            HT += 5;
            HP += 5;
            attackSkill++;
            defenseSkill++;
            GLog.p(Messages.get(Hero.class, "new_level", lvl));
        }
    }

    //an upgrade made to one of the hero's items; nothing keeps count of them here
    public void trackUpgrade(Item item, int amount) {
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        GLog.n(Messages.get(Hero.class, "die", cause == null ? "" : cause.getClass().getSimpleName()));
        // A null cause is reported as a null class; otherwise the class of the cause is passed on.
        Dungeon.fail(cause == null ? null : cause.getClass());
    }

    private static final String CLASS = "class";
    private static final String SUBCLASS = "subClass";
    private static final String STRENGTH = "STR";
    private static final String LEVEL = "lvl";
    private static final String EXPERIENCE = "exp";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(CLASS, heroClass);
        bundle.put(SUBCLASS, subClass);
        bundle.put(STRENGTH, STR);
        bundle.put(LEVEL, lvl);
        bundle.put(EXPERIENCE, exp);
        // The belongings share this bundle, so their keys must not clash with the hero's own keys.
        belongings.storeInBundle(bundle);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        heroClass = bundle.getEnum(CLASS, HeroClass.class);
        subClass = bundle.getEnum(SUBCLASS, HeroSubClass.class);
        STR = bundle.getInt(STRENGTH);
        lvl = bundle.getInt(LEVEL);
        exp = bundle.getInt(EXPERIENCE);
        belongings.restoreFromBundle(bundle);
    }
}
