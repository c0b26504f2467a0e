/*
 * Shopkeeper is an immovable NPC that faces the hero on each turn and opens a sale bag when the
 * hero interacts with it. Picking an item from that bag opens a trade window, with a new sale bag
 * as its parent. Any buff or any damage makes it flee: destroy removes it and every FOR_SALE heap
 * on the level, then the sprite is erased.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.ElmoParticle;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ShopkeeperSprite;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.windows.WndTradeItem;

public class Shopkeeper extends NPC {

    /**
     * This one static listener serves every shopkeeper. A null selection, such as closing the bag,
     * does nothing; otherwise the sale bag is reopened first so the trade window has a parent.
     */
    public static WndBag.Listener itemSelector = new WndBag.Listener() {
        @Override
        public void onSelect( Item item ) {
            if (item != null) {

                WndBag parentWnd = sell();
                GameScene.show( new WndTradeItem(item, parentWnd));

            }
        }
    };

    {
        spriteClass = ShopkeeperSprite.class;

        properties.add(Property.IMMOVABLE);
    }

    public static WndBag sell() {
        return GameScene.selectItem( itemSelector, WndBag.Mode.FOR_SALE, Messages.get(Shopkeeper.class, "sell") );
    }

    @Override
    public boolean act() {

        throwItem();

        sprite.turnTo(pos, Dungeon.hero.pos);

        // Slow takes precedence over Chill; Speed doubles whichever applies
        float speed;
        // For example, Slow alone gives 0.5, so time advances by 2; Slow with Speed gives 0.5 × 2
        // = 1, so time advances by 1.
        if (buff( Slow.class) != null) speed = 0.5f;
        else if (buff( Chill.class) != null) speed = buff( Chill.class).speedFactor();
        else speed = 1;
        if (buff( Speed.class) != null) speed *= 2f;

        time += 1f / speed;
        return true;
    }

    @Override
    public void add( Buff buff ) {
        // No buff of any kind is ever applied to it; receiving one makes it flee instead.
        flee();
    }

    @Override
    public void damage( int dmg, Object src ) {
        flee();
    }

    @Override
    public void destroy() {
        super.destroy();

        // The loop runs over an array copy of the heaps rather than the live map view, so
        // destroying a heap inside the loop cannot disturb it.
        for (Heap heap : Dungeon.level.heaps.values().toArray(new Heap[0])) {
            if (heap.type == Heap.Type.FOR_SALE) {
                CellEmitter.get( heap.pos ).start( ElmoParticle.FACTORY, 0, 4 );
                heap.destroy();
            }
        }
    }

    public void flee() {

        // destroy runs first, which also wipes the stock, and only then are the sprite and puff
        // handled.
        destroy();

        sprite.killAndErase();
        CellEmitter.get( pos ).start( ElmoParticle.FACTORY, 0, 6 );

    }


    @Override
    public boolean interact() {

        sell();

        return false;
    }

    @Override
    public boolean reset() {
        return true;
    }

}
