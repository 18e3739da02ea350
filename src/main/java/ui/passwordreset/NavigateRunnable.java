/*
 * Runnable that, when run, gets the owning callback's presenter, asks it for its view and tells
 * that view to navigate to login.
 */
package ui.passwordreset;

public final class NavigateRunnable implements Runnable {

    // region properties
    public final ResetPasswordCallback owner;
    // endregion

    // region constructor
    public NavigateRunnable(ResetPasswordCallback owner) {
        this.owner = owner;
    }
    // endregion

    // region methods
    @Override
    public final void run() {
        this.owner.viewModel.getView().navigateToLogin();
    }
    // endregion
}
