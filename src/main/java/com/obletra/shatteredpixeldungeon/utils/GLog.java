/*
 * Every log kind ends in i(), which prints one line to out; p, n, w and h only put a marker in
 * front of the text. Text is formatted only when arguments are passed, so otherwise a % is printed
 * as is.
 */
package com.obletra.shatteredpixeldungeon.utils;

import java.io.PrintStream;

/** The game log: every line goes to standard output, marked by its kind. */
public class GLog {

    /**
     * Public and mutable, so reassigning it redirects every log kind at once.
     */
    public static PrintStream out = System.out;

    public static void i(String text, Object... args) {
        out.println(args.length > 0 ? String.format(text, args) : text);
    }

    //positive
    public static void p(String text, Object... args) {
        i("++ " + text, args);
    }

    //negative
    public static void n(String text, Object... args) {
        i("-- " + text, args);
    }

    //warning
    public static void w(String text, Object... args) {
        i("** " + text, args);
    }

    //highlight
    public static void h(String text, Object... args) {
        i("@@ " + text, args);
    }
}
