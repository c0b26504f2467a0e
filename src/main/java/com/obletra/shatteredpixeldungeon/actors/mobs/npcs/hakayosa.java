/*
 * An ally NPC whose stats follow Dungeon.depth: at depth 3 it has 35 HP, accuracy 13 and damage 3
 * to 9. HP is fixed when it is made, while accuracy and damage read the current depth. interact
 * shows a status line and never takes the hero's turn.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.utils.Random;

/** A summoned helper that fights on the hero's side; talking to it gets a line. */
public class hakayosa extends NPC {

    {
        // This initialiser runs after NPC's constructor, so ALLY and WANDERING replace NEUTRAL and
        // PASSIVE.
        HP = HT = 20 + 5 * Dungeon.depth;
        defenseSkill = 10;
        alignment = Alignment.ALLY;
        state = WANDERING;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth, 3 + Dungeon.depth * 2);
    }

    @Override
    public int attackSkill(Char target) {
        return 10 + Dungeon.depth;
    }

    @Override
    public boolean interact() {
        sprite.showStatus(CharSprite.NEUTRAL, Messages.get(this, "line"));
        return false;
    }
}
