package com.obletra.shatteredpixeldungeon.actors.buffs;

/** An enchanted sleep: the target does not act for Sleep's DURATION turns (more if a duration is given). */
public class MagicalSleep extends Sleep {
}
