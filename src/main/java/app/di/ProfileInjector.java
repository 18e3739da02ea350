/*
 * Fills in a ProfileActivity: a(Object) casts its argument, throws NullPointerException via
 * getClass() if the stored d_2 is null, and sets a new ProfilePresenter as viewModel.
 */
package app.di;

import app.profile.ProfilePresenter;

import com.google.android.play.core.appupdate.d_2;

import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;

public final class ProfileInjector implements ne.a {
    public final d_2 module2;

    public ProfileInjector(d_2 module) {
        this.module2 = module;
    }
    
    @Override
    public final void a(Object obj) {
        ProfileActivity profileActivity = (ProfileActivity) obj;
        module2.getClass();
        profileActivity.viewModel = new ProfilePresenter();
    }
}
