/*
 * A Mob subclass with fixed combat numbers: accuracy 12, damage 2 to 10 and armour 0 to 5, each
 * drawn with Random.NormalIntRange.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Random;

/**
 * Base of the skeleton-like mobs; its int constructor sets nothing, they set their own stats.
 * The plain attack rolls serve those (koso) that do not roll their own.
 */
public class Skeleton extends Mob {

    public Skeleton(int i) {
    }

    @Override
    public int attackSkill(Char target) {
        return 12;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(2, 10);
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 5);
    }
}
