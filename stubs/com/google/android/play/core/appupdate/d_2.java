/*
 * Stand-in for Google Play Core in-app updates, which no registry serves and which needs the Play
 * Store: the update service reports that no update is available, so the app keeps running as is.
 * d_2 is an empty dagger module the app's injectors create and pass on.
 */
package com.google.android.play.core.appupdate;

public final class d_2 {
}
