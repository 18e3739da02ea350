/*
 * Shows a vertical list screen whose content depends on the stored user session. setupViews
 * configures the RecyclerView from the binding, then sets the presenter's userSignedIn flag. When
 * a session exists, it marks loading on the first page and sends a getCurrentUser request whose
 * response goes to the presenter's listener. onCreate attaches this activity as the presenter's
 * view. openChooseSeat and reopenScreen are the view callbacks that leave or restart the screen.
 */
package dev.selmeza.oto.englizya.ui.favorites;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;

import app.base.BasePresenter;

import network.ResponseObserver;
import network.RequestExecutor;

import favorites.FavoritesView;
import favorites.RefreshViewModel;

public class FavoritesActivity extends ActivityWithBack
        implements FavoritesView {

    public static final int DEFAULT_MODE = 0;

    /**
     * Public and not assigned in this class; onCreate and setupViews both dereference it, so it
     * must be set from outside before they run.
     */
    public RefreshViewModel presenter;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_favorites;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        RecyclerView mRecyclerView = ((RefreshListBinding) viewBinding).recyclerView;

        // Orientation 1 is vertical, and false keeps the items in normal rather than reversed
        // order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        // The list's size does not depend on its contents, so RecyclerView can skip re-measuring
        // when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);



        // 'true' when user is signed in
        if (UserSession.loadUserData(this) != null) {

            // set alone notifies only when the value changes; notifyChange forces bound views to
            // refresh even when the flag already held true.
            ObservableBoolean signedIn = presenter.userSignedIn;
            signedIn.set(true);
            signedIn.notifyChange();

            UserSession.loadUserData(this);

            // the first page shows the loading state before the request
            if (presenter.page == 1) {
                presenter.setLoading(true);
            }
            RequestExecutor executor = presenter.requestExecutor;
            executor.callApi(executor.api.getCurrentUser(), new ResponseObserver(presenter.listener));

        } else {

            ObservableBoolean signedIn = presenter.userSignedIn;
            signedIn.set(false);
            signedIn.notifyChange();

        }
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.bookings_favs);
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupActions() {
    }

    /* Activity Methods */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        RefreshListBinding binding = (RefreshListBinding) viewBinding;

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void reopenScreen() {

        w0_2.k0(this,
                new Intent(this, FavoritesActivity.class));

    }

    @Override
    public final void openChooseSeat(Book book) {

        Intent chooseSeatIntent = new Intent(this, ChooseSeatActivity.class);
        // The Book travels under the key "book", which the seat screen must read back with the
        // same key.
        chooseSeatIntent.putExtra("book", book);
        startActivity(chooseSeatIntent);

    }
}
