/*
 * A stackable, non-upgradable material that is reported as identified and can be exchanged in
 * bulk. It inherits the 5-piece and 10-piece exchanges from u9a71u90aa and u788eu7247u9644u5c5e,
 * and it adds a 25-piece exchange for a ScrollOfMagicalInfusion. Each exchange is offered based on
 * the current quantity and then removes pieces with repeated detach calls.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u788eu7247 extends u9a71u90aa {
    {
        image = ItemSpriteSheet.DG163;
        bones = false;
        stackable = true;
    }

    @Override
    public int price() {
        // The price scales with stack size: 40 pieces are worth 120.
        return 3 * quantity;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions(hero);
        // quantity/25 is positive from 25 pieces. At 24 pieces, only the inherited exchanges at 5
        // and 10 can appear.
        if(quantity/25>0)actions.add("符石");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {

        // The parent exchanges run first. Each one matches only its own action string, so a call
        // triggers at most one exchange.
        super.execute(hero, action);

        if(action.equals("符石")) {
            hero.spend( 1f );//时间
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            Bag bag = hero.belongings.backpack;
            // There is one detach call per piece, 25 in total, matching the 25-piece threshold
            // that shows this action.
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);
            this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);this.detach(bag);

            // A new scroll is created and dropped for the hero through doDrop.
            new ScrollOfMagicalInfusion().doDrop(Dungeon.hero);

            Sample.INSTANCE.play("snd_burning.mp3", 1f);
        }
    }

    @Override
    public boolean isIdentified() {
        //this item is always identified
        return true;
    }

    @Override
    public boolean isUpgradable() {
        // Returning false marks the stack as not upgradable.
        return false;
    }
}
