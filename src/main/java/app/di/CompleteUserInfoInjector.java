/*
 * Fills in a CompleteUserInfoActivity: a(Object) casts its argument, throws NullPointerException
 * through getClass() if the held IdDependency is null, and assigns a new CommentFormViewModel as
 * the activity's presenter.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.complete_user_info.CompleteUserInfoActivity;

import qf.CommentFormViewModel;

public final class CompleteUserInfoInjector implements ne.a {
    public final IdDependency module;

    public CompleteUserInfoInjector(IdDependency module) {
        this.module = module;
    }

    @Override
    public final void a(Object obj) {
        CompleteUserInfoActivity completeUserInfoActivity = (CompleteUserInfoActivity) obj;
        this.module.getClass();

        completeUserInfoActivity.presenter = new CommentFormViewModel();
    }
}
