/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): Firebase's analytics connector registrar. Firebase is not served, so there is no
 * connector to build and the factory gives null.
 */
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(yb.t_2 container) {
        return null;
    }
}
