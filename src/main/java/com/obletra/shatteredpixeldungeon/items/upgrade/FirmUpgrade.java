/*
 * Upgrade item whose extra action spends one hero turn, raises the item level by one, and makes
 * the hero's AdrenalineSurge end exactly 10 after Actor.now. The int constructor lets subclasses
 * such as CraftUpgrade supply their own image.
 */
package com.obletra.shatteredpixeldungeon.items.upgrade;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.buffs.AdrenalineSurge;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class FirmUpgrade extends UpgradeCore {
    public FirmUpgrade() {
        super(0);
        image = ItemSpriteSheet.DG111;
    }

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("\u575a\u5f3a");
        return actions;
    }

    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        if (action.equals("\u575a\u5f3a")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            this.level++;
            // Reset the surge so it ends 10 turns from now
            AdrenalineSurge buff = Buff.affect(hero, AdrenalineSurge.class);
            buff.boost = 1;
            float boost = 10f;
            // For example, with time 25 and now 20, boost becomes 5 and time becomes 30. With time
            // 40, boost becomes -10, so a longer surge is cut back to 30.
            boost -= (buff.time - Actor.now);
            buff.time = buff.time + boost;
        }
    }

    // Skips the default image setup of the no-argument constructor
    public FirmUpgrade(int i) {
        super(0);
    }
}
