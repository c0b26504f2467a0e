/*
 * A scroll that, when read, costs one point of the hero's HT and places a LandmineNpc on a free
 * cell next to the reader. doRead does nothing at all, not even the read animation, unless the
 * hero's HT is above 4. When the spawn succeeds, reading also marks the scroll known, and it
 * always dispels invisibility.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class 地雷 extends Scroll {
	
	{
		image = ItemSpriteSheet.DG120;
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

		// Candidate cells are the reader's eight neighbours that are passable and hold no
		// character. If none qualify, no NPC appears, but HT is still reduced.
		for (int i : PathFinder.NEIGHBOURS8) {
			pos = curUser.pos + i;
			if (Actor.findChar(pos) == null && (Dungeon.level.passable[pos])) {
				respawnPoints.add(pos);
			}
		}

		// Only one NPC is placed, and the loop also stops early once no candidate cell is left.
		int toSpawn = 1;
		while (toSpawn > 0 && respawnPoints.size() > 0) {
			int index = Random.index(respawnPoints);

			com.obletra.shatteredpixeldungeon.actors.mobs.npcs.LandmineNpc npc = new com.obletra.shatteredpixeldungeon.actors.mobs.npcs.LandmineNpc();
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
		Dungeon.hero.HT = Dungeon.hero.HT - 1;
		if (Dungeon.hero.HT < 4) {
			Dungeon.hero.HT = 4;

			Dungeon.hero.HP=Dungeon.hero.HP-1;
		}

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
