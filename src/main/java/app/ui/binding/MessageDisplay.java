/*
 * Screen callbacks for showing warnings, messages, progress, counts, titles and empty states, or
 * for hiding content.
 */
package app.ui.binding;

public interface MessageDisplay {

  void showWarning(String message);
  void showMessage(String message);
  void showInfoMessage(int stringId);
  void showCount(int count);
  void showTitle(String title);
  void showSubtitle(String subtitle);
  void hideContent();
  void showEmptyState2();

  // The same calls under the names some presenters make them by.
  default void showMessageRes(int stringId) {
    showInfoMessage(stringId);
  }

  default void showError(String message) {
    showWarning(message);
  }

  default void showErrorMessage(String message) {
    showWarning(message);
  }

  default void showProgress() {
    showEmptyState2();
  }

  default void hideProgress() {
    hideContent();
  }

  default void showLoading() {
    showEmptyState2();
  }

  default void hideLoading() {
    hideContent();
  }

  default void showMessage(int stringId) {
    showInfoMessage(stringId);
  }

  default void showToast(int stringId) {
    showInfoMessage(stringId);
  }

  default void showMessageDialog(String message) {
    showMessage(message);
  }

  default void showErrorDialog(String message) {
    showWarning(message);
  }
}
