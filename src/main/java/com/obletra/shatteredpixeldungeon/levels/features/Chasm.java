package com.obletra.shatteredpixeldungeon.levels.features;

/** A chasm: a char that falls in dies with this class as the cause (its death bursts are skipped). */
public class Chasm {
}
