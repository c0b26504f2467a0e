/*
 * An item from the 核心 family whose interactive actions mostly only log a message. 砸, 听, 闻 and 舔
 * each cost one turn, play an animation and a sound, and change nothing else. 扔 and 放 pass to the
 * standard throw and drop routines. 尝 costs one turn, consumes the item and heals one hit point.
 */
package com.obletra.shatteredpixeldungeon.items.种子;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 杂草 extends 核心 {

    public 杂草() {
        // super(0) uses the bare parent constructor, so 核心()'s image, bones and stackable settings
        // are not applied here; only the image is set below.
        super(0);
        image = ItemSpriteSheet.DG44;
    }

    @Override
    public void execute(Hero hero, String action) {
        // The parent handling runs first for every action, and the branches below only react to
        // the action names that 核心.actions offers.
        super.execute(hero, action);
        // The first four branches share one pattern: a one-turn cost via spend(1f), ready cleared,
        // an operate animation at the hero's tile, then a warning-style log line keyed by the
        // action name.
        if (action.equals("砸")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this, "砸"));
            Sample.INSTANCE.play("snd_dewdrop.mp3", 1);
        } else if (action.equals("听")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this, "听"));
            Sample.INSTANCE.play("snd_dewdrop.mp3", 1);
        } else if (action.equals("闻")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this, "闻"));
            Sample.INSTANCE.play("snd_dewdrop.mp3", 1);
        } else if (action.equals("舔")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            GLog.w(Messages.get(this, "舔"));
            Sample.INSTANCE.play("snd_dewdrop.mp3", 1);
        } else if (action.equals("扔")) {
            doThrow(hero);
        } else if (action.equals("放")) {
            doDrop(hero);
        } else if (action.equals("尝")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // The item leaves the backpack before the heal, so the eaten 杂草 is gone even if the
            // hero is already at full health.
            this.detach(hero.belongings.backpack);
            // Heals one point capped at the maximum: HP 9 with HT 10 becomes 10, and HP 10 stays
            // at 10.
            hero.HP = Math.min(hero.HP+1, hero.HT);
            GLog.w(Messages.get(this, "尝"));
            Sample.INSTANCE.play("snd_eat.mp3", 1);
        }
    }
}
