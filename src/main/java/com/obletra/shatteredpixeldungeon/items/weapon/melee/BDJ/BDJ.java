/*
 * Melee weapon whose ten-step hit counter drives both its damage and its sprite. Every hit
 * advances stage, picks the matching image, and applies Bleeding and Cripple before the parent's
 * hit handling. The counter adds 5 max damage per step, is shown as the status text, and is saved
 * with the item so the sprite can be restored on load.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class BDJ extends MeleeWeapon {

    //攻击计数，在1到10之间循环
    private int stage;

    {
        image = ItemSpriteSheet.G1;
        stage = 1;
        tier = 1;
        defaultAction = AC_DROP;
        bones = false;
        ACC = 1.24f;
    }

    @Override
    public boolean canReset() {
        return true;
    }

    @Override
    public String status() {
        return Messages.format("%d/%d", stage, 10);
    }

    public int STRReq(int lvl){
        // Strength need drops by one at each triangular level 1, 3, 6, 10 and so on. For example,
        // lvl 3 gives (int)(5 - 1) / 2 = 2, so the need is 13. Negative levels count as 0, giving
        // 15.
        return 15 - (int)(Math.sqrt(8*(Math.max(0, lvl))+1)-1)/2;
    }

    @Override
    public int max(int lvl) {
        // Stage scales the damage cap: level 2 at stage 3 gives 8 + 5 × (1 + 3) = 28.
        return  Math.round(( 4)*lvl+ 5*(tier+stage));
    }

    public int price() {
        return 0;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Stage runs 1 to 10, and the step after 10 wraps to 1, so 0 never comes from here.
        stage++;
        if(stage>10){
            stage = 1;
        }
        switchImage(stage);
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class, 3);
        return super.proc(attacker, defender, damage);
    }

    private void switchImage(int stage){
        // Images climb from G1 to G5 over stages 1 to 5, hold G5 through 7, then step back down to
        // G2 at 10. Any other value leaves the image as it is.
        switch (stage){
            case 1:
                image = ItemSpriteSheet.G1;
                break;
            case 2:
                image = ItemSpriteSheet.G2;
                break;
            case 3:
                image = ItemSpriteSheet.G3;
                break;
            case 4:
                image = ItemSpriteSheet.G4;
                break;
            case 5:
                image = ItemSpriteSheet.G5;
                break;
            case 6:
                image = ItemSpriteSheet.G5;
                break;
            case 7:
                image = ItemSpriteSheet.G5;
                break;
            case 8:
                image = ItemSpriteSheet.G4;
                break;
            case 9:
                image = ItemSpriteSheet.G3;
                break;
            case 10:
                image = ItemSpriteSheet.G2;
                break;
            default:
                break;
        }
    }

    private static final String STAGE = "stage";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(STAGE, stage);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        stage = bundle.getInt(STAGE);
        // Only the initializer and switchImage set image, so the restored stage has to be
        // reapplied here for the sprite to match it.
        switchImage(stage);
    }
}
