/*
 * A tier-1 melee weapon that levels itself up by landing hits. Each proc counts a hit in the
 * persisted field up, and that count decides when the level rises. Max damage, strength need and
 * defense are derived from the level, and the hit count is saved to and restored from the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class u5929u4e1bu4e91 extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DG1;

        tier = 1;
        // Attack delay just under 1 makes this weapon a little faster than the base speed.
        DLY = 0.975f;//攻击速度



        defaultAction = AC_DROP;
        bones = false;
    }



    /**
     * Max damage is level plus one, so level 0 hits up to 1 and level 3 up to 4.
     */
    public int max(int lvl){
        return  lvl * 1 + 1;
    }

    @Override
    public int STRReq(int lvl) {
        // Integer division gives a strength need of 0 for levels 0 to 14 and 1 from level 15.
        return lvl/15+0;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);

        actions.remove("RF");

        return actions;
    }

    @Override
    public int defenseFactor(Char owner) {
        // Defense grows by one for every two levels: level 5 gives 2.
        return 0+level/2;
    }

    @Override
    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing( 0xFFFFFF,5f );
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Past the threshold each tenth hit adds a level, so 20 hits raise level 0 to 2.
        up++;

        // the level grows with the number of hits
        if (up >(level*4+2)) {

            if (up % 10 == 0) level++;

        }
        level += 0;

        if (up > (level/8))
        {
            up=up;
        }

        return super.proc(attacker, defender, damage);
    }

    private static final String UP = "up";


    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        up = bundle.getInt( UP );

    }



    /**
     * The count of successful hits, which only ever grows and is stored under the key "up".
     */
    private int up = 0;


    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);

        bundle.put( UP, up );

    }


    @Override
    public String status() {
        // The quantity is shown only when it isn't 1, so a single weapon shows no status text.
        return quantity != 1 ? Integer.toString(quantity) : null;
    }


    @Override
    public int price() {



        return 0;
    }
}
