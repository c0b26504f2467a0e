/*
 * A stackable item whose default action, 引爆, detaches it and then runs three HP checks in
 * sequence, each with the same two sounds. Any check that matches sets the hero's HP to 0. The
 * hero survives only with HP strictly between half of HT and HT, or between HT and 2 * HT.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 第三炸弹 extends Item {

    {
        image = ItemSpriteSheet.DG650;
        bones = false;

        stackable = true;
        defaultAction = "引爆";
        level=1;
    }

    @Override
    public ArrayList<String> actions( Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("引爆");
        actions.remove(AC_BLAST);
        return actions;
    }


    @Override
    public void execute( Hero hero, String action ) {
        super.execute( hero, action );

        if (action.equals("引爆")) {
            hero.spend(0.0F);
            hero.ready = false;

            hero.sprite.operate(hero.pos);

            detach(hero.belongings.backpack);
            Char hero1 = Dungeon.hero;

            // HT / 2 + 1 uses integer division, so this fires for any HP up to half of HT.
            // Example: HT 20 and HT 21 both zero HP of 10 and below.
            if (hero1.HP < hero1.HT / 2 + 1) {

                Sample.INSTANCE.play("第三炸弹.mp3", 1);
                Sample.INSTANCE.play("第零炸弹.mp3", 1);
                hero1.HP = 0;

            }
            // This zeroes HP of 2 * HT or more, so with HT 20 it catches HP 40 and up.
            if (hero1.HP > hero1.HT * 2 - 1) {

                Sample.INSTANCE.play("第三炸弹.mp3", 1);
                Sample.INSTANCE.play("第零炸弹.mp3", 1);
                hero1.HP = 0;
            }
            // Exactly full HP is zeroed too, so with HT 20 only HP 11 to 19 and 21 to 39 survive.
            if (hero1.HP ==hero1.HT ) {

                Sample.INSTANCE.play("第三炸弹.mp3", 1);
                Sample.INSTANCE.play("第零炸弹.mp3", 1);
                hero1.HP = 0;
            }


            }
        }

    @Override
    public int price() {

        return 0;
    }
    @Override
    public boolean isIdentified() {
        return true;
    }
    @Override
    public boolean isUpgradable() {
        return level / 1 == 0;
    }
}
