/*
 * Passes each message on to the display its presenter holds at the moment of the call, so a
 * binding can keep one object while BaseActivity or BaseFragment sets the display later.
 */
package app.checkout;

import app.base.BasePresenter;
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
}
