/*
 * Defines a non-stackable, tier-1 throwing item built on Shuriken that offers an "RF" action while
 * unequipped. Running that action uses up hero time, removes all copies from the backpack and
 * drops a stack of u788eu7247 items whose size depends on level and tier.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Shuriken;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class TC extends Shuriken {
    {

        image = ItemSpriteSheet.DTC;
        this.bones = false;
        this.tier = 1;
        this.ACC = 1.195f;
        this.defaultAction = AC_THROW;
        this.DLY = 1.25f;
        this.stackable = false;
        this.sticky = false;
        this.durability=6553600f;
        this.BUG=629145;
    }

    public TC() {
        super(0);
    }

    @Override
    public int max(int lvl) {
        return  4*lvl + 22;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        if (isEquipped(hero)) {
        } else
            actions.add(AC_EQUIP);
        // When unequipped, the menu gains both AC_EQUIP and "RF"; when equipped, it gains neither.
        if (!isEquipped(hero)) actions.add("RF");
        return actions;
    }
    @Override
    public void execute(Hero hero, String action) {
        // The parent handles every action first, including "RF", before the branch below runs.
        super.execute(hero, action);
        if(action.equals("RF")){
            hero.spend(6.0f);
            hero.ready=false;
            hero.sprite.operate(hero.pos);

            this.detachAll(hero.belongings.backpack);

            GLog.w(Messages.get(this,"成功翻倍"));
            // The quantity is level*26 + tier*9; with tier 1, level 0 drops 9 and level 2 drops
            // 61.
            new u788eu7247().identify().quantity(this.level*26+this.tier*9).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_evoke.mp3",1.0F);
        }
    }

    @Override
    public int price() {
        return 0;
    }
}
