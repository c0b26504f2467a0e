/*
 * Single-charge heavy damage wand. The bolt damages the character at its collision cell for 10 +
 * lvl to 30 + 5 × lvl, or presses that cell if nobody is there. It has no staff on-hit effect and
 * sells for nothing.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.wands.DamageWand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PowerfulDamageWand extends DamageWand {
    {
        image = ItemSpriteSheet.DG4;
    }
    public int min(int lvl){
        return  lvl+10;
    }
    public int max(int lvl){
        return  lvl*5+30;
    }
    @Override
    public int initialCharges() { return 1; }
    @Override
    public void onZap(Ballistica bolt) {
        Char ch = Actor.findChar(bolt.collisionPos);
        if (ch != null) {
            // Soul mark from this zap is processed before the damage roll is applied.
            processSoulMark(ch, 1);
            ch.damage(damageRoll(), this);
            // Burst size grows with level: level 2 gives 2 + 5 = 7.
            ch.sprite.burst(-1, level/1+5);
        } else {
            Dungeon.level.press(bolt.collisionPos, null, true);
        }
    }

    @Override
    public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {
    }

    @Override
    public int price() {
        return 0;
    }

}
