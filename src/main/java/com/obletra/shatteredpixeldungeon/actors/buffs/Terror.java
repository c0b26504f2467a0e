/*
 * Makes its target afraid: Mob.add and Mob.act switch a mob carrying it to fleeing, detach sends a
 * still-fleeing mob back to hunting, and object is saved and restored along with the buff.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.watabou.utils.Bundle;

/** The target flees from the char whose id is in object; it returns to the hunt when it ends. */
public class Terror extends FlavourBuff {

    public int object = 0;

    {
        type = buffType.NEGATIVE;
        announced = true;
    }

    @Override
    public void detach() {
        super.detach();
        // Only a mob that is still fleeing is changed; any other state, or a target that is not a
        // Mob, is left alone.
        if (target instanceof Mob && ((Mob) target).state == ((Mob) target).FLEEING) {
            ((Mob) target).state = ((Mob) target).HUNTING;
        }
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("object", object);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        object = bundle.getInt("object");
    }
}
