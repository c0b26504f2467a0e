/*
 * On a hit, may make a shock arc from the defender to every char in the eight cells around it. The
 * attacker and the defender are never shocked. The main hit's damage is returned unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/**
 * With chance (level+1)/(level+3) a shock arcs from the target to every other char beside it
 * (not the attacker), each taking a third of the hit's damage (at least 1).
 */
public class Shocking extends Weapon.Enchantment {

    private static final ItemSprite.Glowing WHITE = new ItemSprite.Glowing(0xFFFFFF, 0.5f);

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        // Uses the same roll as Blazing: level+1 chances in level+3, so 1/3 at level 0 and 1/2 at
        // level 1.
        if (Random.Int(Math.max(0, weapon.level) + 3) >= 2) {
            for (int n : PathFinder.NEIGHBOURS8) {
                Char ch = Actor.findChar(defender.pos + n);
                // Excluding the attacker means a wielder standing next to the target is never
                // caught in the arc.
                if (ch != null && ch != attacker && ch != defender) {
                    // Integer division: a hit of 10 arcs for 3, and a hit of 2 or less still arcs
                    // for 1.
                    ch.damage(Math.max(1, damage / 3), this);
                }
            }
        }
        return damage;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return WHITE;
    }
}
