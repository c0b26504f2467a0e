/*
 * Defines a gold variant of the worn shortsword with reach 3, low accuracy and level-scaled
 * defense. Its hits splash the target's cell and its eight neighbours. Every character found there
 * gets Amok, Light and Adrenaline for 3 turns.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Adrenaline;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class WornShortsword$gold extends GoldWeapon {

    {
        image = ItemSpriteSheet.GOEI;
        tier = 3;
        ACC = 0.4F;
        RCH=3;
        this.bones = false;
        this.defaultAction = AC_THROW;
    }

    @Override
    public int max(int lvl) {
        return  6*lvl + 12;
    }

    @Override
    public int price() {
        // Ten 500s are added on top of the stack size, so a quantity of 1 gives 5001.
        return quantity+500+500+500+500+500+500+500+500+500+500;
    }

    @Override
    public int defenseFactor(Char owner) {
        // Level 0 gives 15, and each level adds 5.
        return 5*level + 15;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        if(Random.Int(0) == 0){
            int pos = defender.pos;
            for (int offset : PathFinder.NEIGHBOURS9){
                int n = pos + offset;

                Splash.at( n, 0, 5);

                // Any character on those cells is affected, including the defender and an adjacent
                // attacker.
                if(Actor.findChar(n)!=null) {
                    Char ch = Actor.findChar(n);
                    Buff.prolong(ch, Amok.class, 3);
                    Buff.prolong(ch, Light.class, 3);
                    Buff.prolong(ch, Adrenaline.class, 3);
                }
            }
        }
        // The damage is returned unchanged without calling super.proc, so no GoldWeapon on-hit
        // handling runs for this weapon.
        return damage;
    }

}
