/*
 * Fetches the current user through the inherited callApi and passes each non-null result to a
 * subject shared with the view model, whose observer shows it.
 */
package smartcards;

import android.content.Context;

import api.ApiService;


import dev.selmeza.oto.englizya.model.UserData;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import network.RequestExecutor;
import network.ResponseObserver;

/** Reloads the user, with the subscription cards, and hands each reloaded user to updates. */
public final class SmartCardsSource extends RequestExecutor {

    /**
     * CardViewModel2 creates this subject and passes it in; a PublishSubject delivers only later
     * users, so subscribe before calling refresh.
     */
    public final PublishSubject<UserData> updates;

    public SmartCardsSource(Context context, ApiService api, PublishSubject<UserData> updates) {
        super(context, api);
        this.updates = updates;
    }

    public final void refresh() {
        callApi(api.getCurrentUser(), new ResponseObserver(new app.callback.ApiCallback<UserData>() {
            @Override
            public void onSuccess(UserData user) {
                // A null body is skipped and errors are dropped, so a failed refresh leaves the
                // shown user as it was.
                if (user != null) {
                    updates.onNext(user);
                }
            }

            @Override
            public void onError(List errors) {
            }
        }));
    }
}
