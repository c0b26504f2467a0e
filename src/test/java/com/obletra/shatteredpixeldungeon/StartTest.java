package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest {

    @Test
    public void unknownClassPrintsAnErrorAndTheGameGoesOn() {
        Start.newGame(HeroClass.WARRIOR, 1);
        assertTrue(Start.handle("give items.NoSuchThing"));
        assertTrue(Start.handle("look"));
    }
}
