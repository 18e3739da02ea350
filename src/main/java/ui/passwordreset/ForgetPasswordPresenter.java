/*
 * Holds the email and token fields of the forgot-password screen, together with a request executor
 * taken from the application component.
 */
package ui.passwordreset;

import androidx.databinding.i_2;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.ApplicationClass;

import network.RequestExecutor;

/**
 * Defines Forgot password screen
 */
public final class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {

    // region properties
    public final i_2<String> email=new i_2<>();
    public final i_2<String> token=new i_2<>();
    public final i_2<String> emailError=new i_2<>();
    public final RequestExecutor repository;
    // endregion

    // region constructor
    public ForgetPasswordPresenter(){
        // ApplicationClass.component must already be set when this presenter is built, because the
        // executor is fetched in the constructor.
        repository= ApplicationClass.component.apiRepository();
    }
    // endregion
}
