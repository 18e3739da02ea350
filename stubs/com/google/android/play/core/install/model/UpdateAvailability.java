/*
 * Stand-in for Google Play Core in-app updates, which no registry serves and which needs the Play
 * Store: the update service reports that no update is available, so the app keeps running as is.
 */
package com.google.android.play.core.install.model;

public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    private UpdateAvailability() {
    }
}
