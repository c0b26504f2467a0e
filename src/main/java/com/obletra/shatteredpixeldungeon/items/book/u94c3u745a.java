/*
 * A one-use book offered only to a TOKIKO hero: reading it spends a turn, removes it from the
 * backpack, drops a ScrollOfMagicalInfusion on the hero's tile and plays a reading sound.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

// use book, get scroll
public class u94c3u745a extends Book {

  {
    // No defaultAction is set here, unlike this package's other books.
    image = ItemSpriteSheet.BOOK;

  }

  public u94c3u745a() {
    super(0);
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    // READ is listed only when the hero passed in is TOKIKO.
    if (hero.heroClass == HeroClass.TOKIKO) {
        actions.add("READ");
    }
    return actions;
}

  @Override
  public void execute( Hero hero, String action ) {
      super.execute( hero, action );
      // execute() does not recheck the hero class; the TOKIKO filter lives only in actions().
      if (action.equals( "READ" )) {
          hero.spend( 1f );
          hero.ready = false;
          hero.sprite.operate(hero.pos);

          detach( hero.belongings.backpack );

          //打开书籍的时候，生成卷轴并掉落在脚下，不拾起
          new ScrollOfMagicalInfusion().doDrop(Dungeon.hero);

          // The sound plays last, at full volume, after the book is gone and the scroll is on the
          // floor.
          Sample.INSTANCE.play( "snd_read.mp3", 1f );


      }
  }
  
}
