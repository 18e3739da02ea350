/*
 * Stand-in for the scrambled name of the Facebook SDK's LoginManager (s_2): j.a() is the one
 * shared instance.
 */
package com.facebook.login;

public final class s_2 extends LoginManager {
    public static final Companion j = new Companion();
    private static s_2 instance;

    public static final class Companion extends LoginManager.Companion {
        @Override
        public synchronized s_2 a() {
            if (instance == null) {
                instance = new s_2();
            }
            return instance;
        }
    }
}
