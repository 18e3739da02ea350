/*
 * Gives a LanguageActivity a newly constructed DialogViewModel in its presenter field on each call
 * to a. Because of the cast, any other injectee type throws ClassCastException.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.language.LanguageActivity;
import language.DialogViewModel;

public final class LanguageMembersInjector implements ne.a {
  public final IdDependency languageDelegate;

  public LanguageMembersInjector(final IdDependency languageDelegate) {
    super();
    this.languageDelegate = languageDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((LanguageActivity)injectee).presenter = new DialogViewModel();
  }
}
