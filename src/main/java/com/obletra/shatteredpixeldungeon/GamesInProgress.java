/*
 * Shared record of the chosen hero class, set again each time Start enters or loads a game.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;

/** The game being started: the class chosen for the hero. */
public class GamesInProgress {

    public static HeroClass selectedClass = HeroClass.WARRIOR;
}
