/*
 * Presenter of the language screen: it passes the chosen language to the screen it is attached to.
 */
package language;

import app.base.BasePresenter;

public final class DialogViewModel extends BasePresenter<LanguageManager> {
}
