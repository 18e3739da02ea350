/*
 * Provides the about-us screen to the ActivityWithBack template by supplying its layout, title and
 * presenter, and registers itself as the presenter's view in onCreate. As a MessageSink it answers
 * send by opening a fixed web address.
 */
package dev.selmeza.oto.englizya.ui.about_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.binding.ConstraintBaseBinding;

import app.content.MessageSink;
import app.content.StaticContentPresenter;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

public class AboutUsActivity extends ActivityWithBack implements MessageSink {
    public static final int RESULT_CODE = 0;
    public StaticContentPresenter presenter;

    @Override
    public final void onPrepareView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // presenter must be assigned before onCreate runs, since it is dereferenced here and again
        // in each lifecycle override below.
        this.presenter.attachView(this);
        // The binding is only cast here, its value is not used.
        ConstraintBaseBinding constraintBaseBinding = (ConstraintBaseBinding) this.viewBinding;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.presenter.getClass();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.presenter.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.presenter.getClass();
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.about_us);
    }

    @Override
    public final void send(String str) {
        getPackageName();
        // Every message leads to the same ACTION_VIEW intent for the fixed address, whatever
        // string is passed in.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.bus-operator.example")));
    }
}
