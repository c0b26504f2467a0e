/*
 * A tier-0 melee weapon that can't be equipped from the inventory and is used as material. Running
 * the "RF" action on it at level 1 or more spends six turns, removes it from the backpack and
 * drops a stack of u788eu7247 sized by its level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7194u70bcu9524 extends MeleeWeapon {

    public u7194u70bcu9524() {
        this.image = ItemSpriteSheet.DTC;
        this.tier = 0;
        this.bones = false;
    }

    @Override
    public int max(int lvl) {
        // The maximum damage is 1 plus the level, so a level-0 copy hits for at most 1.
        return 1 + lvl;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        // The equip entry is removed only while the weapon is not equipped. While it is equipped,
        // the list stays as the parent built it.
        if (!isEquipped( hero )){
            actions.remove(AC_EQUIP);
        }
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        // Level-0 copies skip this branch, so they yield nothing.
        if (action.equals("RF") && level > 0) {
            hero.spend(6f);
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            // detachAll takes the whole stack out of the backpack before the reward is created.
            detachAll(hero.belongings.backpack);

            GLog.w(Messages.get(this,"成功翻倍"));

            // The quantity is level * 26 + tier * 9. Tier is 0 here, so a level-2 weapon drops 52
            // pieces.
            new u788eu7247().identify().quantity((this.level * 26 +( this.tier * 9))).doDrop(Dungeon.hero);

            Sample.INSTANCE.play("snd_evoke.mp3", 1f);

        }
    }

}
