/*
 * Stand-in for Play services' Feature: a named, versioned service feature. Play services is not served.
 */
package com.google.android.gms.common;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
