/*
 * Each call checks for a non-null CompleteUserInfoActivity, builds an IdDependency with 15 and
 * wraps it in a new CompleteUserInfoInjector.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.complete_user_info.CompleteUserInfoActivity;

public final class CompleteUserInfoInjectorFactory implements ne.a.a_2 {
    public CompleteUserInfoInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((CompleteUserInfoActivity) obj).getClass();
        IdDependency module = new IdDependency(15);
        return new CompleteUserInfoInjector(module);
    }
}
