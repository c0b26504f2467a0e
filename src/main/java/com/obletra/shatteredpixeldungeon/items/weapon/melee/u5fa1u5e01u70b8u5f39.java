/*
 * A bomb with zero price that adds to the normal Bomb explosion. When the blast cell is in the
 * hero's view, it shows a flare. It then blinds every character within two non-solid steps of the
 * cell and deals extra damage, scaled by depth, to undead or demonic ones. The explosion ends with
 * a sound.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.effects.Flare;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.tiles.DungeonTilemap;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.watabou.noosa.Group;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class u5fa1u5e01u70b8u5f39 extends Bomb {
    @Override
    public int price() {
        return 0;
    }

    {
        image = ItemSpriteSheet.DG157;
        bones = false;
    }

    @Override
    public void explode(int cell) {
        // The base explosion runs first, so its own effects resolve before the blinding and extra
        // damage below.
        super.explode(cell);

        // 爆炸闪光效果
        if (Dungeon.level.heroFOV[cell]){
            // The flare is added to the hero sprite's parent group and placed at the world
            // position of the blast tile's centre.
            Flare f1 = new Flare( 10, 64);
            Group parent = Dungeon.hero.sprite.parent;
            f1.x = DungeonTilemap.tileCenterToWorld( cell ).x;
            f1.y = DungeonTilemap.tileCenterToWorld( cell ).y;
            parent.add(f1);
            f1.duration = 2;
            f1.lifespan = 2 ;
            if (f1.lifespan > 0){
                f1.scale.x = 0;
                f1.scale.y = 0;
            }
        }

        int range = 2;
        // Passing the negated solid map makes the distance flood spread only through non-solid
        // cells, up to 2 steps. Cells it cannot reach keep Integer.MAX_VALUE, and the loop skips
        // them.
        PathFinder.buildDistanceMap(cell, BArray.not(Dungeon.level.solid, null), range);

        for ( int i = 0; i < PathFinder.distance.length; i++){
            if (PathFinder.distance[i] < Integer.MAX_VALUE){
                Char ch = Actor.findChar( i );
                if (ch != null){
                    // Each character found in range is blinded, and that includes the hero if they
                    // stand inside the area.
                    Buff.prolong( ch, Blindness.class, 1 );
                    if (ch.properties.contains(Char.Property.UNDEAD) || ch.properties.contains(Char.Property.DEMONIC)){
                        ch.sprite.emitter().start( ShadowParticle.UP, 0.05f, 10 );
                        // At depth 4 this is a normally weighted roll between 9 (4 + 5) and 50 (10
                        // * 4 + 10).
                        int dmg = Random.NormalIntRange(Dungeon.depth + 5, 10*Dungeon.depth +10);
                        ch.damage( dmg, this );
                    }
                }
            }
        }

        Sample.INSTANCE.play( "snd_read.mp3", 1f );
    }
}
