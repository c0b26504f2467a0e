/*
 * Counts the boss kills it is told of through one shared AnalyticsService; trackBossBeaten ignores
 * its hero and boss arguments and only increments bossesBeaten.
 */
package com.obletra.shatteredpixeldungeon.services;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;

/** Stand-in for the analytics service: it is told of events and sends nothing anywhere. */
public class Services {

    public static AnalyticsService analyticsService = new AnalyticsService();

    public static class AnalyticsService {

        //the number of bosses it was told of; nothing leaves the game
        public int bossesBeaten = 0;

        public void trackBossBeaten(Hero hero, Mob boss) {
            bossesBeaten++;
        }
    }
}
