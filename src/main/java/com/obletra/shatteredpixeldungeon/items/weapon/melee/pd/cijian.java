/*
 * Tier 3 reach-2 melee weapon whose attack delay follows a hit counter. proc() advances stage,
 * wraps it to 0 after 3, then hands it to switchDelay(), which sets DLY. Each hit also applies
 * Bleeding. status() shows the counter, and the bundle stores and restores it under "stage".
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class cijian extends MeleeWeapon {
    /**
     * Hit counter kept between 0 and 3 by proc().
     */
    private int stage;

    public cijian() {
        super();
        image = ItemSpriteSheet.KIT;
        tier = 3;
        defaultAction = AC_DROP;
        stage = 0;
        DLY =0.40039062f;
        RCH = 2;
        ACC = 1;
    }

    /**
     * Runs only the implicit superclass constructor, leaving image, tier, delay, reach and
     * accuracy at their inherited values.
     */
    public cijian(int ignored) {}

    private static final String STAGE	= "stage";

    @Override
    public boolean reset_2() {
        return true;
    }

    /**
     * Stage 0 matches no case, so DLY keeps its last value. Starting from stage 0, hits give 0.40,
     * 0.40 and 0.5, and the fourth hit, back at stage 0, stays at 0.5.
     */
    private void switchDelay(int stage) {
        switch (stage) {
            case 1:
                this.DLY = 0.40039062f;
                break;
            case 2:
                this.DLY = 0.40039062f;
                break;
            case 3:
                this.DLY = 0.5f;
                break;
        }

    }
    @Override
    public int STRReq(int lvl) {
        return 13 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2; //13 base strength requirement, 12 strength at +2
    }
    @Override
    public int defenseFactor(Char owner) {
        // Equals level plus 2, so 2 at +0 and 5 at +3.
        return (1*(level)) + 1 + 1;
    }

    @Override
    public int max(int lvl) {
        // 19 at +0, plus 3 per level.
        return 19 +
                lvl*3;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        stage++;
        if (stage>3){
            stage=0;
        }
        switchDelay(stage);
        Buff.affect(defender, Bleeding.class);

        return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        // Shows the counter against its ceiling, e.g. "2/3".
        return Messages.format("%d/%d", stage, 3);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(STAGE, stage);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        stage = bundle.getInt(STAGE);
    }

}
