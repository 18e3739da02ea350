/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): Play services' measurement flags; p.a() gives the current flag set and its a() the
 * value Dimens.a returns. Play services is not served, so the set is empty and the value null.
 */
package com.google.android.gms.internal.measurement;

public final class q9_2 {
    public static final q9_2 p = new q9_2();

    private q9_2() {
    }

    public final Flags a() {
        return new Flags();
    }

    public static final class Flags {
        public final Object a() {
            return null;
        }
    }
}
