/*
 * Defines a fast tier-1 melee weapon that starts cursed with the curse already known, needs a
 * fixed 10 strength and shows only its description as info. Against a surprised mob, its damage
 * roll is pinned to the top of its range. Otherwise the parent's roll is used.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Yugi extends MeleeWeapon {
    public Yugi(){
        this.image = ItemSpriteSheet.YUGI;
        this.cursed=true;
        this.cursedKnown=true;
        this.tier = 1;
        this.DLY = 0.40039062f;
        this.defaultAction = AC_DROP;
        this.bones = false;
    }
    @Override
    public int STRReq(int lvl){
        // The requirement is 10 at every level, so upgrades never lower it.
        return 10;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }
    public boolean curse() {
        return true;
    }
    @Override
    public int max(int lvl) {
        return (7)*lvl + 15;
    }
    @Override
    public int min(int lvl) {
        return (5)*lvl + 3;
    }
    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero) {
            Hero hero = (Hero)owner;
            Char enemy = hero.enemy;
            if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
                int diff = max(level) - min(level);
                // diff*1.0 makes the lower bound equal max: at level 0, min is 3 and max is 15, so
                // the range is 15 to 15 before the augment factor.
                int damage = augment.damageFactor(Random.NormalIntRange( min(level) + Math.round(diff*(1.0f)), max(level)));
                int exStr = hero.STR() - STRReq(level);
                if (exStr > 0) {
                    // With STRReq fixed at 10, a hero with 13 STR adds 0 to 3 here.
                    damage += Random.IntRange(0, exStr);
                }
                return damage;
            }
        }
        return super.damageRoll(owner);
    }
    @Override
    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing( 0, 3.0f);
    }
    @Override
    public String info() {
        return desc();
    }
}
