/*
 * Builds message text without any string table. get() turns an owner and a key into
 * "SimpleClassName.key" and passes it to format() with its arguments. format() fills in a key that
 * holds a % as a format string, and otherwise appends the arguments in parentheses.
 */
package com.obletra.shatteredpixeldungeon.messages;

/**
 * Message lookup. No text is written for the keys: a message is its owner's class name and key,
 * with its arguments, so the log shows which message fired.
 */
public class Messages {

    public static String get(String key, Object... args) {
        return format(key, args);
    }

    public static String get(Object o, String k, Object... args) {
        // An instance is reduced to its class, so get(this, k) and get(Plant.class, k) give the
        // same key for a Plant.
        return get(o instanceof Class ? (Class<?>) o : o.getClass(), k, args);
    }

    public static String get(Class<?> c, String k, Object... args) {
        return format(c.getSimpleName() + "." + k, args);
    }

    public static String capitalize(String str) {
        if (str == null || str.isEmpty()) return str;
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }

    //a format string the caller wrote ("%d/%d") is filled in; a key shows its arguments
    public static String format(String key, Object... args) {
        if (key.contains("%")) return String.format(key, args);
        // For example, format("Plant.activate", 42) gives "Plant.activate(42)", while with no
        // arguments the key comes back unchanged.
        if (args.length == 0) return key;
        StringBuilder sb = new StringBuilder(key);
        sb.append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(args[i]);
        }
        return sb.append(')').toString();
    }
}
