/*
 * Shows the usage-policy screen as a back-enabled activity using the activity_terms layout and the
 * usage_policy title. On creation it attaches itself to its ServiceViewModel presenter. It then
 * asks the presenter's request executor for the default config and hands the reply to a
 * FieldCallback built on the presenter's staticInfo field. The presenter has to be assigned before
 * onCreate runs, because it is dereferenced right after the base onCreate.
 */
package dev.selmeza.oto.englizya.ui.terms;

import android.os.Bundle;

import app.binding.BaseItemBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import app.base.BasePresenter;

import network.FieldCallback;
import network.RequestExecutor;

import termsmodel.ServiceViewModel;

public class TermsActivity extends ActivityWithBack {
    public static final int UNSET = 0;

    public ServiceViewModel presenter;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_terms;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.usage_policy);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupViews() {

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        final BaseItemBinding binding = (BaseItemBinding) viewBinding;

        ServiceViewModel presenter = this.presenter;
        RequestExecutor queue = presenter.requestQueue;
        // The config request is sent on every creation, including a re-creation after a
        // configuration change, because nothing here checks savedInstanceState.
        queue.callApi(queue.api.getDefaultConfig(),
                new FieldCallback(presenter.staticInfo));

    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.getClass();
    }

    /**
     * Dispatch onPause() to fragments.
     */
    @Override
    public final void onPause() {
        super.onPause();
        presenter.getClass();
    }

    /**
     * Dispatch onResume() to fragments.
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.getClass();
    }


}
