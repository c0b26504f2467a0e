/*
 * A tier-3 melee weapon with reach 2 that rolls four independent debuff chances on each hit and
 * then hands off to the base MeleeWeapon proc. Its damage range grows with level. Its action list
 * drops the "RF" entry, and it is drawn with a white glow.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class u5352u5854u5a46 extends MeleeWeapon {
    @Override
    public int min(int lvl) {
        return 2 + lvl;
    }

    @Override
    public int max(int lvl) {
        // At level 0 the range is 2 to 18. Each level adds 1 to the minimum and 4 to the maximum,
        // so level 3 gives 5 to 30.
        return 18 + 4 * lvl;
    }

    public u5352u5854u5a46() {
        super();

        image = ItemSpriteSheet.DG274;

        tier = 3;
        ACC = 1.0046875f;
        RCH = 2;
        DLY = 1.0666666f;
        // AC_DROP is set as the default action, so the default-action path discards the item
        // instead of equipping it.
        defaultAction = AC_DROP;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Only the "RF" key is taken out of the inherited list; every other base action stays.
        actions.remove("RF");
        return actions;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing(0xFFFFFF, 3);
    }

    @Override
    public int proc( Char attacker, Char defender, int damage) {
        // The shadow burst is only visual and appears only from level 3 upward.
        if (level > 2) {
            defender.sprite.emitter().start(ShadowParticle.UP, 100, 4);
        }
        // The four rolls are separate, so one hit can apply several effects: sleep 1 in 8, cripple
        // 1 in 2, terror 1 in 4, slow 1 in 6. Each logs its own message, keyed "1" to "4".
        if (Random.Int(8) == 0) {
            Buff.affect(defender, MagicalSleep.class);
            GLog.i(Messages.get(this,"1"));
        }
        if (Random.Int(2) == 0) {
            Buff.prolong(defender, Cripple.class, 2);
            GLog.i(Messages.get(this,"2"));
        }
        if (Random.Int(4) == 0) {
            Buff.prolong(defender, Terror.class, 2);
            GLog.i(Messages.get(this,"3"));
        }
        if (Random.Int(6) == 0) {
            Buff.prolong(defender, Slow.class, 2);
            GLog.i(Messages.get(this,"4"));
        }
        // The damage value passes to the parent proc unchanged, so none of these effects alter the
        // damage dealt.
        return super.proc(attacker, defender, damage);
    }
}
