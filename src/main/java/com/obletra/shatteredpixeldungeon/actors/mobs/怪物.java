/*
 * A shared base for enemies that adds item drops tied to the hero's subclass. Any subclass that
 * calls super.die gets these drops after Mob's own death handling.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.hero.吉良吉影;
import com.obletra.shatteredpixeldungeon.actors.hero.魔术师之红;
import com.obletra.shatteredpixeldungeon.items.gift.BloodVial;

public class 怪物 extends Mob {
    @Override
    public void die( Object cause ) {
        super.die( cause );
        Hero hero = Dungeon.hero;
        // Both checks read the same subClass field, so at most one branch drops items on a given
        // death.
        if (hero.subClass == HeroSubClass.INFINITEFLAMESOUL) {
            Dungeon.level.drop(new 魔术师之红(), pos).sprite.drop();
        }
        if (hero.subClass == HeroSubClass.KILLERQUEEN) {
            // The KILLERQUEEN subclass receives two items per kill, and each one gets the drop
            // animation.
            Dungeon.level.drop( new BloodVial(), pos ).sprite.drop();
            Dungeon.level.drop( new 吉良吉影(), pos ).sprite.drop();
        }
    }
}
