/*
 * Stand-in for the app's scrambled copy of GsonBuilder (com.google.gson.k_2): a() builds the
 * j_2 stand-in over a real GsonBuilder.
 */
package com.google.gson;

public final class k_2 {
    public final GsonBuilder builder = new GsonBuilder();

    public j_2 a() {
        return new j_2(builder);
    }
}
