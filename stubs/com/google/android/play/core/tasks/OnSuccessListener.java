/*
 * Stand-in for Google Play Core in-app updates, which no registry serves and which needs the Play
 * Store: the update service reports that no update is available, so the app keeps running as is.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
