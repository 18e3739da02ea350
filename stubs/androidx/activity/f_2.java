package androidx.activity;

/** Stand-in for the shrinker's shared helper that joins two texts, in the order given. */
public final class f_2 {
    private f_2() {
    }

    public static String d(Object first, String second) {
        return util.Strings.concat(first, second);
    }
}
