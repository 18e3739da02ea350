/*
 * A MessageDisplay that hands every call on to the display its presenter holds at the time of the
 * call, so a presenter can keep it in a field before BaseActivity or BaseFragment sets
 * messageDisplay.
 */
package app.base;

import app.ui.binding.MessageDisplay;

public final class MessageRelay implements MessageDisplay {

    public final BasePresenter presenter;

    public MessageRelay(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showWarning(String message) {
        presenter.messageDisplay.showWarning(message);
    }

    @Override
    public void showMessage(String message) {
        presenter.messageDisplay.showMessage(message);
    }

    @Override
    public void showInfoMessage(int stringId) {
        presenter.messageDisplay.showInfoMessage(stringId);
    }

    @Override
    public void showCount(int count) {
        presenter.messageDisplay.showCount(count);
    }

    @Override
    public void showTitle(String title) {
        presenter.messageDisplay.showTitle(title);
    }

    @Override
    public void showSubtitle(String subtitle) {
        presenter.messageDisplay.showSubtitle(subtitle);
    }

    @Override
    public void hideContent() {
        presenter.messageDisplay.hideContent();
    }

    @Override
    public void showEmptyState2() {
        presenter.messageDisplay.showEmptyState2();
    }

    /** Shows the string with this id as a warning. */
    public void showError(int stringId) {
        presenter.messageDisplay.showWarning(presenter.resources.getString(stringId));
    }
}
