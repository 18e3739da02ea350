/*
 * Each call checks for a non-null ProfileActivity and returns a new ProfileInjector wrapping a
 * freshly made d_2 instance.
 */
package app.di;

import com.google.android.play.core.appupdate.d_2;

import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;

public final class ProfileInjectorFactory implements ne.a.a_2 {
    public ProfileInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((ProfileActivity) obj).getClass();
        d_2 module = new d_2();
        return new ProfileInjector(module);
    }
}
