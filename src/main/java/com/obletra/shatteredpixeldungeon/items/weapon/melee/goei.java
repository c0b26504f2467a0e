/*
 * Defines a tier-5 melee weapon with reach 6 and very high accuracy, priced at 0. Each hit plants
 * and triggers a random seed under the target and cripples it. Some hits also add the damage to
 * the hero's HP.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class goei extends MeleeWeapon {

    {
        image = ItemSpriteSheet.ARTIFACT_TOOLKIT;
        this.ACC = 2.1666665f;
        this.bones = false;
        this.tier = 5;
        this.RCH=6;
        this.defaultAction = AC_DROP;
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }
    @Override
    public int max(int lvl) {
        return  3*lvl + 50;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // A fresh random seed is drawn on each hit, placed on the defender's cell and activated at
        // once.
        Plant.Seed seedToPlant = (Plant.Seed) Generator.random( Generator.Category.SEED );
        seedToPlant.couch(defender.pos, null).activate();
        // Above level 2, both the 4-turn call and the 2-turn call below run; at lower levels only
        // the 2-turn call runs.
        if (level>2){
            Buff.prolong(defender, Cripple.class, 4);
        }
        Buff.prolong(defender, Cripple.class, 2);
        // Random.Int(3) yields 0, 1 or 2, so one hit in three adds the full damage to
        // Dungeon.hero's HP, whoever the attacker is.
        if(Random.Int(3)==0) Dungeon.hero.HP+= damage;

        return super.proc(attacker, defender, damage);
    }
    @Override
    public int price() {
        return 0;
    }
}
