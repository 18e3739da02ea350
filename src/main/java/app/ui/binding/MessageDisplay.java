/*
 * Screen callbacks for showing warnings, messages, progress, counts, titles and empty states, or
 * for hiding content.
 */
package app.ui.binding;

public interface MessageDisplay {

  void showWarning(String message);
  void showMessage(String message);
  void setProgress(int ticks);
  void showCount(int count);
  void showTitle(String title);
  void showSubtitle(String subtitle);
  void hideContent();
  void showEmptyState2();
}
