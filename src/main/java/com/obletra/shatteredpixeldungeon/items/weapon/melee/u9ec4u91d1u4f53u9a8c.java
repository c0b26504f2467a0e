/*
 * A variant of u9ec4u91d1u4f53u9a8c2 whose damage roll also cleanses a Hero wielder. When a Hero
 * rolls damage without a MindVision buff, it applies MindVision and strips twelve listed negative
 * buffs before returning the parent's roll. The damage values come unchanged from the parent.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Drowsy;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

public class u9ec4u91d1u4f53u9a8c extends u9ec4u91d1u4f53u9a8c2 {
    @Override
    public int damageRoll(Char owner) {
        // The MindVision check gates the cleanse: while that buff is present, rolls skip it.
        // Owners that are not a Hero never get the cleanse.
        if (owner instanceof Hero && owner.buffs(MindVision.class).isEmpty()) {
            Buff.prolong(owner, MindVision.class, 0);
            // Each of the twelve calls below targets one buff class. Negative buffs not listed
            // here are not removed.
            Buff.detach(owner, Poison.class);
            Buff.detach(owner, Amok.class);
            Buff.detach(owner, Burning.class);
            Buff.detach(owner, Cripple.class);
            Buff.detach(owner, Weakness.class);
            Buff.detach(owner, Bleeding.class);
            Buff.detach(owner, Roots.class);
            Buff.detach(owner, Drowsy.class);
            Buff.detach(owner, Slow.class);
            Buff.detach(owner, Vertigo.class);
            Buff.detach(owner, Doom.class);
            Buff.detach(owner, Corruption.class);
        }
        // The roll comes from the parent after the cleanse, so the cleanse never changes the
        // number returned.
        return super.damageRoll(owner);
    }
}
