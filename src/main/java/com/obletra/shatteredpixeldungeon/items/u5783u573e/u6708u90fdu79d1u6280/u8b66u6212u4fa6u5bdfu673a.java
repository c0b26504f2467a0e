/*
 * A variant of the throwable item above whose activate is reached through the inherited onThrow,
 * so only when it lands on a cell that is not a pit. It sets off ten Noisemaker explosions at the
 * landing cell and then gives the hero a new identified copy of this variant.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u6708u90fdu79d1u6280;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.bombs.Noisemaker;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u8b66u6212u4fa6u5bdfu673a extends u51c0u571fu4fa6u5bdfu673a{
    {
        image = ItemSpriteSheet.DG153;

        defaultAction = AC_THROW;
    }


    @Override
    public void activate(int cell) {
        // Each explosion comes from its own new Noisemaker, so the same cell is hit ten separate
        // times.
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);
        new Noisemaker().explode(cell);

        // Building this subclass rather than the parent keeps the returned copy noisy on its next
        // throw.
        Item item = new u8b66u6212u4fa6u5bdfu673a();
        item.doPickUp(Dungeon.hero);
        item.identify();
    }
}
