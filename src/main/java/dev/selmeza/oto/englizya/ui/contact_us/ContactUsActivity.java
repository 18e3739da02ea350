/*
 * Presents the contact screen inside the back-arrow activity template, with the presenter attached
 * in onCreate. Each contact action builds an implicit Intent: mailto for e-mail, tel for phone and
 * a plain view for links. All three go through open, which shows a warning instead of crashing
 * when no installed app can handle the intent.
 */
package dev.selmeza.oto.englizya.ui.contact_us;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.base.BasePresenter;
import app.validation.ContactValidator;

import contact.ContactView;
import contact.ContactViewModel;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

/**
 * Contact us: shows the company's e-mail, phone and social pages; tapping one writes an e-mail,
 * dials the number or opens the page.
 */
public class ContactUsActivity extends ActivityWithBack implements ContactView {
    public static final int UNSET = 0;

    public ContactViewModel presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.contact_us);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached only after the base class has set up the layout.
        presenter.attachView(this);
    }

    @Override
    public final void sendEmail(String email) {
        // An address that fails ContactValidator only shows a warning and no intent is sent.
        if (!ContactValidator.isValidEmail(email)) {
            showWarning(getString(R.string.invalid_email));
            return;
        }
        // ACTION_SENDTO with a mailto URI is answered only by e-mail apps.
        open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    @Override
    public final void dial(String phone) {
        open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public final void openUrl(String url) {
        // The URL is parsed as given, without validation.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void open(Intent intent) {
        try {
            // startActivity throws ActivityNotFoundException when nothing can handle the intent;
            // the catch turns that into a warning.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showWarning(getString(R.string.no_app_to_open));
        }
    }
}
