package util;

/** Stand-in for the shrinker's shared helper that joins two values as text, in the order given. */
public final class Strings {
    private Strings() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
