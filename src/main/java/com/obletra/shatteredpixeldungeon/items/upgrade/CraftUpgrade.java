/*
 * Upgrade item offering the FirmUpgrade action plus its own, where each use of its own action
 * costs the hero one turn and adds one to up.
 */
package com.obletra.shatteredpixeldungeon.items.upgrade;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class CraftUpgrade extends FirmUpgrade {
    public CraftUpgrade() {
        // Runs FirmUpgrade(int) and then UpgradeCore(int), neither of which sets anything, so the
        // sprite has to be set here.
        super(0);
        image = ItemSpriteSheet.DG111;
    }

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("\u4fee\u9020");
        return actions;
    }

    public void execute(Hero hero, String action) {

        super.execute(hero, action);

        if (action.equals("\u4fee\u9020")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            this.up++;
        }
    }

}
