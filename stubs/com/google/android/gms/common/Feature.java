/*
 * Stand-in for Play services' Feature: a named, versioned service feature. The served
 * play-services-basement holds it, but that AAR is not in the build: it also holds Status and Scope,
 * which stand in stubs/ with the scrambled members the app reads, so two classes would share a name.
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
