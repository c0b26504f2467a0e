/*
 * Enchantment that, on each hit, creates a fresh instance of one enchantment chosen at random from
 * a fixed list and hands the hit to it, so successive hits can carry different effects.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.noosa.Game;
import com.watabou.utils.Random;

public class Unstable extends Weapon.Enchantment {

    public static ItemSprite.Glowing WHITE = new ItemSprite.Glowing(0xFFFFFF, 1f);

    /**
     * One entry is picked per hit. Any class added here needs an accessible no-argument
     * constructor, because newInstance is called on it.
     */
    public static Class<?extends Weapon.Enchantment>[] randomEnchants = new Class[]{
            Blazing.class,
            Chilling.class,
            Dazzling.class,
            Eldritch.class,
            Grim.class,
            Lucky.class,
            Shocking.class,
            Stunning.class,
            Vampiric.class,
            Venomous.class,
            Vorpal.class
    };

    @Override
    public int proc(Weapon weapon, Char attacker, Char defender, int damage) {
        try {
            // The chosen enchantment's proc result becomes this hit's damage. The reflective
            // construction can throw, which is why the call sits in a try block.
            return Random.oneOf(randomEnchants).newInstance().proc(weapon, attacker, defender, damage);
        } catch (Exception e) {
            if (Game.instance != null) {
                Game.instance.logException(e);
            }
            return damage;
        }
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return WHITE;
    }
}
