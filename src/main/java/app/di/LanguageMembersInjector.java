/*
 * Gives a LanguageActivity a newly constructed DialogViewModel in its viewModel field on each call
 * to a. Because of the cast, any other injectee type throws ClassCastException.
 */
package app.di;

import app.binary.CompanyTypeWrapper;
import dev.selmeza.oto.englizya.ui.language.LanguageActivity;
import dialog.DialogViewModel;

public final class LanguageMembersInjector implements ne.a {
  public final CompanyTypeWrapper languageDelegate;

  public LanguageMembersInjector(final CompanyTypeWrapper languageDelegate) {
    super();
    this.languageDelegate = languageDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((LanguageActivity)injectee).viewModel = new DialogViewModel();
  }
}
