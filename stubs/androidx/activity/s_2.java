package androidx.activity;

/** Stand-in for the shrinker's shared helper that writes a number followed by a text. */
public final class s_2 {
    private s_2() {
    }

    public static String c(int number, String text) {
        return util.Strings.concat(number, text);
    }

    /** Null check of a parameter whose enum the shrinker turned into an int (0 stands for null). */
    public static void g(String name, int value) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
