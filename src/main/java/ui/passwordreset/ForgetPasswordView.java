package ui.passwordreset;

/**
 * Defines {@link ForgetPasswordPresenter} view
 */
public interface ForgetPasswordView {

    // region methods
    void navigateToLogin();
    // endregion
}
