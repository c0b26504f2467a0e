/*
 * A 核心 item whose actions clear or grant status effects. 闻 removes Vertigo from the hero and 舔
 * removes Weakness. 砸 and 听 only log a message. Each of these costs one turn and plays an
 * animation and a sound. 扔 and 放 pass to the throw and drop routines. 尝 consumes the item and
 * grants Bless for a duration of 10.
 */
package com.obletra.shatteredpixeldungeon.items.种子;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 桃叶 extends 核心 {

    public 桃叶() {
        // Skips 核心()'s defaults, as described at the int constructor, and sets only the image.
        super(0);
        image = ItemSpriteSheet.DG164;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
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
            // Detaching a buff the hero lacks is expected to do nothing, so smelling still costs
            // the turn and logs the message when there is no Vertigo.
            Buff.detach(hero, Vertigo.class);
            GLog.w(Messages.get(this, "闻"));
            Sample.INSTANCE.play("snd_dewdrop.mp3", 1);
        } else if (action.equals("舔")) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            // Removes only Weakness; all other buffs on the hero are left as they are.
            Buff.detach(hero, Weakness.class);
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
            // The item is removed before the buff is applied, so the blessing always comes from
            // one consumed 桃叶.
            this.detach(hero.belongings.backpack);
            // Buff.affect is given a duration of 10f here, unlike the duration-free calls in 真菌.
            Buff.affect(hero,Bless.class,10f);
            GLog.w(Messages.get(this, "尝"));
            Sample.INSTANCE.play("snd_dewdrop.mp3", 1);
        }
    }
}
