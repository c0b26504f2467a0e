/*
 * A scroll that summons a single hakayosa onto a random free, passable cell next to the reader. It
 * collects candidate cells from the eight neighbours, then places the clone by adding it to the
 * game scene and making it appear on the chosen cell. It marks itself identified only when the
 * summon succeeds, though its isKnown override reports it as known regardless.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class ScrollOfBeacon extends Scroll {
    {
        image = ItemSpriteSheet.BEACON;
        bones = false;
    }

    @Override
    public void doRead() {

                Char reader = curUser;
            ArrayList<Integer> spawnPoints = new ArrayList<>();
            int summoned = 0;
            // A cell qualifies only if it holds no character and is passable. With all eight cells
            // blocked, the list stays empty and nothing is summoned.
            for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++) { //クローンのスポーン地点を計算しています。
                int p = reader.pos + PathFinder.NEIGHBOURS8[i];
                if (Actor.findChar( p ) == null && Dungeon.level.passable[p]) {
                    spawnPoints.add( p );
                }
            }

            // With one summon allowed, the loop runs at most once even when several cells are
            // free.
            int summonsLeft = 1;

            //召喚可能枠が1以上で，空いてる場所が一つ以上ある奴です。
            while (summonsLeft > 0 && spawnPoints.size() > 0) {
                int index = Random.index( spawnPoints ); //ランダムで座標を入手
                hakayosa clone = new hakayosa();
                // The clone is registered with the scene before appear places it on the chosen
                // cell.
                GameScene.add( clone ); //ゲームシーンに追加
                ScrollOfTeleportation.appear( clone, spawnPoints.get( index ) ); //実際に召喚する処理
                // Removing the used cell stops a later pass from picking it again if more summons
                // are allowed.
                spawnPoints.remove( index ); //召喚した位置を配列から削除
                //ひとつ空いてる場所を消していく！
                summonsLeft--; //まだ召喚可能枠がある場合処理を続けます
                summoned++; //後の処理に使います
            }

            if (summoned > 0) {
                setKnown(); //おなじみの鑑定処理だぜ
            }

                // The sound, the end of invisibility and the read animation happen even when no
                // clone was placed.
                Sample.INSTANCE.play( "snd_read.mp3", 1f);
                Invisibility.dispel();
                readAnimation();
    }

    @Override
    public boolean isKnown() {
        return true;
    }

}
