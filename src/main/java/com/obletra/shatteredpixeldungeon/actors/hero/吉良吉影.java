/*
 * Offers six custom actions, each of which trades one of these items for a different item dropped
 * at the hero's feet. actions builds the menu from literal strings and execute matches those same
 * strings, so the two lists must stay identical. Every branch runs in the same order: a zero-time
 * spend, the hero marked not ready, the operate animation, a detach from the backpack, a log line,
 * the drop, and then a sound.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bombs.第一炸弹;
import com.obletra.shatteredpixeldungeon.items.gift.BloodVial;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 吉良吉影 extends Item {

	{
      image = ItemSpriteSheet.DG647;
      bones = false;

      stackable = true;

      level=1;
  }

	@Override
	public ArrayList<String> actions( Hero hero) {
		ArrayList<String> actions = super.actions( hero );

		actions.add("第一炸弹");
		actions.add("第二炸弹");
		actions.add("第三炸弹");
		actions.add("自杀");
		actions.add("空气弹");
		actions.add("地雷");

		// The inherited blast action is removed, so the menu offers the six actions above plus the
		// rest of the inherited list.
		actions.remove(AC_BLAST);
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		// The parent handles inherited actions first. The checks below are separate ifs, but an
		// action string can match at most one of them.
		super.execute( hero, action );
		
		 if (action.equals("第一炸弹")) {
			hero.spend(0.0F);
			hero.ready=false;

			hero.sprite.operate(hero.pos);

			detach(hero.belongings.backpack);
	    	  GLog.w(Messages.get(this, "1"));
			// 第一炸弹 is the class imported from the bombs package. 第二炸弹 below has no import, so it
			// resolves to the scroll class in this package.
			new 第一炸弹().doDrop(Dungeon.hero);
			Sample.INSTANCE.play("第一炸弹.mp3",1);
		 }
		 if (action.equals("第二炸弹")) {
			 hero.spend(0.0F);
			 hero.ready=false;

			 hero.sprite.operate(hero.pos);

			 detach(hero.belongings.backpack);
			 GLog.w(Messages.get(this, "2"));
			 new 第二炸弹().doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("第二炸弹.mp3",1);
		 }
		 if (action.equals("第三炸弹")) {
			 hero.spend(0.0F);
			 hero.ready=false;

			 hero.sprite.operate(hero.pos);

			 detach(hero.belongings.backpack);
			 GLog.w(Messages.get(this, "3"));

			 new BloodVial().doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("snd_hit.mp3",1);
		 }
		 if (action.equals("自杀")) {
			 hero.spend(0.0F);
			 hero.ready=false;
			 hero.sprite.operate(hero.pos);
			 detach(hero.belongings.backpack);

			 GLog.w(Messages.get(this, "4"));

			 new 第三炸弹().doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("第三炸弹.mp3",1);


		 }
		 if (action.equals("空气弹")) {
			 hero.spend(0.0F);
			 hero.ready=false;

			 hero.sprite.operate(hero.pos);

			 detach(hero.belongings.backpack);
			 GLog.w(Messages.get(this, "5"));

			 // These are five separate drops, each a new runestone from this package, not one
			 // stack of five.
			 new 空气弹().doDrop(Dungeon.hero);
			 new 空气弹().doDrop(Dungeon.hero);
			 new 空气弹().doDrop(Dungeon.hero);
			 new 空气弹().doDrop(Dungeon.hero);
			 new 空气弹().doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("snd_meld.mp3",1);


		 }
		 if (action.equals("地雷")) {
			 hero.spend(0.0F);
			 hero.ready=false;

			 hero.sprite.operate(hero.pos);

			 detach(hero.belongings.backpack);
			 GLog.w(Messages.get(this, "6"));

			 new 地雷().doDrop(Dungeon.hero);
			 Sample.INSTANCE.play("第二炸弹.mp3",1);
		 }
	}
	@Override
	public int price() {

		return 0;
	}
	@Override
	public boolean isIdentified() {
		return true;
	}
	@Override
	public boolean isUpgradable() {
		return level / 1 == 0;
	}
}
