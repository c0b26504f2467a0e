/*
 * A depth-scaled mob that fights only from range and backs off while hunting. canAttack needs the
 * foe non-adjacent and in a clear line, and getCloser turns into getFurther during the hunt, so it
 * keeps its distance; each hit adds Cripple.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.food.SuShi;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.RedYoseiSprite;
import com.watabou.utils.Random;

public class RedYosei extends 怪物 {
    public RedYosei()
    {
        super.spriteClass = RedYoseiSprite.class;
        this.baseSpeed = 0.8125f;
        this.lootChance = 0.125f;
        this.EXP = 5; //红妖死后给5点经验
        // At depth 3 this gives 18 HP and 6 defense; attackSkill uses the same depth + 3, and
        // damageRoll then spans 3 to 15.
        this.HT = this.HP = Dungeon.depth * 5 + 3;
        this.defenseSkill = Dungeon.depth*1 + 3;
        this.loot = SuShi.class;
    }

    @Override
    public boolean canAttack( Char enemy ) {
        Ballistica attack = new Ballistica( this.pos, enemy.pos, Ballistica.STOP_CHARS);
        // A STOP_CHARS line ends at the first character, so the shot counts only if that character
        // is the enemy itself.
        return !Dungeon.level.adjacent( pos, enemy.pos ) && attack.collisionPos == enemy.pos;
    }

    @Override
    public int attackSkill(Char target) {
        return Dungeon.depth*1 + 3;
    }

    public int damageRoll() {
        return Random.NormalIntRange( Dungeon.depth , Dungeon.depth * 4 + 3);
    }

    public int drRoll()
    {
        return Random.NormalIntRange(0, 7);
    }

    @Override
    public boolean getCloser(final int target) {
        // While hunting it moves away, and returns false without moving if the enemy is out of
        // sight, so it never closes in on its own.
        if (this.state == this.HUNTING) {
            return this.enemySeen && this.getFurther(target);
        } else {
            return super.getCloser(target);
        }
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        Buff.affect(enemy, Cripple.class,2.0f);
        return super.attackProc(enemy,damage);
    }
}
