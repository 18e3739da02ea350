package app.di;

import dev.selmeza.oto.englizya.ui.complete_user_info.CompleteUserInfoActivity;

import userinfo.CommentFormViewModel;

public final class CompleteUserInfoInjector implements ne.a {
    public final b5.a module;

    public CompleteUserInfoInjector(b5.a module) {
        this.module = module;
    }

    @Override
    public final void a(Object obj) {
        CompleteUserInfoActivity completeUserInfoActivity = (CompleteUserInfoActivity) obj;
        this.module.getClass();

        completeUserInfoActivity.presenter = new CommentFormViewModel();
    }
}
