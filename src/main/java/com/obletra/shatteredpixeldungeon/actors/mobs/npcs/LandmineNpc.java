/*
 * An allied, immovable, flying mine NPC that sets off random blasts around itself each time it
 * attacks. Unlike a one-shot bomb, it survives to strike again. Its health and dodge are fixed
 * from Dungeon.depth when it is built, while its hit and damage rolls read depth on every call. It
 * heals itself whenever no enemy is adjacent. It is immune to every Buff and Blob and also lists
 * wands, scrolls and bombs as immunities.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.LandmineNpcSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class LandmineNpc extends NPC {
    public static final String LINE_KEYS[] = {"1"};
    {
        // Depth is read at construction, so a mine built at depth 5 gets 90 HP.
        HP = HT = 40+ 10*Dungeon.depth;

        // Dodge equals maximum health, so the depth-5 mine has a defense skill of 90.
        defenseSkill = HT;

        spriteClass = LandmineNpcSprite.class;

        alignment = Alignment.ALLY;

        flying = true;

        viewDistance = 5;

        baseSpeed = 0.125f;

        immunities.add( Buff.class);
        immunities.add(Blob.class);

        state = WANDERING;
        properties.add(Property.IMMOVABLE);
        properties.add(Property.ELECTRIC);
        properties.add(Property.INORGANIC);

        resistances.add(Vampiric.class);
        resistances.add(Lucky.class);
        resistances.add(Grim.class);
        immunities.add(Wand.class);
        immunities.add(Scroll.class);
        immunities.add(Bomb.class);
    }

    public LandmineNpc() {
        super(0);
    }

    @Override
    public int attackSkill( Char target ){
        return Dungeon.depth*3;
    }

    @Override
    public int damageRoll() {
        // Damage runs from depth to three times depth, so 5 to 15 at depth 5.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*3 );
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell(Messages.get(this, "xy"));
        Sample.INSTANCE.play( "第二炸弹.mp3", 1f);
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);


            Bomb bomb = new Bomb();
            for (int n : PathFinder.NEIGHBOURS9)
            {
                int c = pos + n;
                // Each of the nine cells in the 3x3 block, the mine's own cell included, blasts
                // with a one-in-three chance. The mine itself is not destroyed afterwards.
                if (Random.Int(3) == 0) {
                    bomb.explode(c);
                }
            }

        yell(Messages.get(this, "atk"));
        Sample.INSTANCE.play( "第二炸弹.mp3", 1f);
        Sample.INSTANCE.play( "第零炸弹.mp3", 1f);

        return damage;
    }

    @Override
    public boolean act() {
        // The mine heals 5 per turn while it has no enemy or the enemy is not next to it, capped
        // at HT. A mine at 88 of 90 HP ends the turn at 90.
        if (enemy == null || !Dungeon.level.adjacent( pos, enemy.pos )) {//敵に隣接していない時
            HP = Math.min( HT, HP + 5);//体力を回復する
        }
        return super.act();
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public void beckon( int cell ) {
        notice();
        if (state != HUNTING) {
            // A hunting mine keeps hunting, and any other state becomes wandering toward the
            // beckoned cell.
            state = WANDERING;
        }
        target = cell;
    }

    @Override
    public boolean interact() {
        sprite.showStatus(CharSprite.NEUTRAL, Messages.get(this, Random.element(LINE_KEYS)));
        Dungeon.hero.ready=false;
        // A zero-time spend followed by next hands control straight back to the hero, so talking
        // costs no turn.
        Dungeon.hero.spend(0);
        Dungeon.hero.next();
        return false;
    }
}
