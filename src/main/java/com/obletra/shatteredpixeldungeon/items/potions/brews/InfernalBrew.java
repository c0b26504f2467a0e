/*
 * When thrown and broken, it keeps Potion's shatter sound and message, then seeds an Inferno blob
 * of amount 100 at the cell and adds it to the scene; drunk, it gives only the base drink message.
 */
package com.obletra.shatteredpixeldungeon.items.potions.brews;

import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

/** A brew that bursts into an inferno where it shatters. */
public class InfernalBrew extends Potion {

    @Override
    public void shatter(int cell) {
        super.shatter(cell);
        GameScene.add(Blob.seed(cell, 100, Inferno.class));
    }
}
