/*
 * A scroll that, when read with the hero's HT above 4, places one BombNpc on a random free cell
 * next to the reader and charges the hero 5 HT and 2 HP. The charge is larger when HT would fall
 * under 4. With HT of 4 or less, reading does nothing, not even the read animation. The spawn
 * steps match 地雷; only the NPC type and the cost differ.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.BombNpc;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class 第二炸弹 extends Scroll {
	
	{
		image = ItemSpriteSheet.DG649;
		bones = false;
		level = 1;
	}
	
	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );

		actions.remove(AC_BLAST);
		return actions;
	}

	@Override
    public void doRead() {
		if (Dungeon.hero.HT>4){
		Char curUser = Item.curUser;

		int count = 0;
		int pos;
		ArrayList<Integer> respawnPoints = new ArrayList<>();

		// Only passable cells among the eight neighbours that hold no character qualify. If none
		// do, no NPC appears and the scroll is not marked known, but the HT and HP cost still
		// applies.
		for (int i : PathFinder.NEIGHBOURS8) {
			pos = curUser.pos + i;
			if (Actor.findChar(pos) == null && (Dungeon.level.passable[pos])) {
				respawnPoints.add(pos);
			}
		}

		int toSpawn = 1;
		while (toSpawn > 0 && respawnPoints.size() > 0) {
			int index = Random.index(respawnPoints);

			BombNpc npc = new BombNpc();
			GameScene.add( npc);
			ScrollOfTeleportation.appear(npc, respawnPoints.get(index));

			respawnPoints.remove(index);
			toSpawn--;
			count++;


		}

		if (count > 0) {
			setKnown();
		}

		Sample.INSTANCE.play("第二炸弹.mp3",1);
		Sample.INSTANCE.play("第零炸弹.mp3",1);
		// Example: HT 10 becomes 5 and the hero loses 2 HP, then HP is capped at HT; HT 7 would become 2, is clamped to 4,
		// and the hero loses 10 + 2 = 12 HP.
		Dungeon.hero.HT = Dungeon.hero.HT - 5;
		// HT is floored at 4, and hitting that floor costs an extra 10 HP.
		if (Dungeon.hero.HT < 4) {
			Dungeon.hero.HT = 4;
			Dungeon.hero.HP =Dungeon.hero.HP-10;
		}
		Dungeon.hero.HP=Dungeon.hero.HP-2;
		// Capping HP at the reduced HT keeps it from exceeding the new maximum. Nothing here stops
		// HP from reaching 0 or going below it.
		Dungeon.hero.HP = Math.min(Dungeon.hero.HP, Dungeon.hero.HT);

		Invisibility.dispel();

		readAnimation();
	}	}

	@Override
	public boolean isKnown() {

		return true;
	}

	@Override
	public boolean isUpgradable() {
		return level / 1 == 0;
	}
	@Override
	public int price() {

		return 0;
	}
}
