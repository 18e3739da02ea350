package dev.selmeza.oto.englizya.controller;

import java.util.ArrayList;

import app.base.BaseActivity;

/**
 * Loads the cached list of rating reasons from shared preferences.
 */
public final class RatingReasonsLoader {

    /**
     * Loads the cached rating reasons list, or null if none has been
     * persisted yet, or an empty list if {@code owner} is null.
     */
    public static ArrayList loadRatingReasons(BaseActivity owner) {
        return owner == null ? new ArrayList() : PrefsHelper.loadList(owner, "rating_reasons", new StaticDataControlClosure().b);
    }
}
