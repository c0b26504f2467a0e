/*
 * ENCHANT, made the default action, resolves the console answer to an item and, if it is a Weapon,
 * detaches the stone, enchants the weapon and spends a turn. Thrown, activate just drops the stone
 * at the landing cell, so it can be picked up again.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Start;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/**
 * A stone that holds an enchantment; thrown, it only lands where it falls. Used (ENCHANT) on a
 * weapon the hero chooses (the console answer: a backpack index, or w), it is used up and gives
 * the weapon a new random enchantment; on anything else it stays in the pack.
 */
public class StoneOfEnchantment extends Runestone {

    public static final String AC_ENCHANT = "ENCHANT";

    {
        defaultAction = AC_ENCHANT;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_ENCHANT);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        // Every action other than ENCHANT is left to super.execute.
        if (!action.equals(AC_ENCHANT)) return;
        Item item = null;
        String answer = GameScene.nextAnswer();
        try {
            if (answer != null) item = Start.item(answer.trim());
        } catch (RuntimeException e) {
            item = null;
        }
        // instanceof is false for null, so a missing or failed choice lands here too; the stone
        // stays in the pack and no time passes.
        if (!(item instanceof Weapon)) {
            GLog.w(Messages.get(this, "no_weapon"));
            return;
        }
        // The stone is detached only once a weapon is confirmed.
        detach(hero.belongings.backpack);
        ((Weapon) item).enchant();
        GLog.p(Messages.get(this, "weapon", item.name()));
        hero.spend(1f);
    }

    @Override
    public void activate(int cell) {
        Dungeon.level.drop(this, cell);
    }
}
