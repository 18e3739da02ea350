/*
 * Injects a TermsActivity by giving its presenter field a freshly created ServiceViewModel on each
 * call to a. Any other injectee type throws ClassCastException.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.terms.TermsActivity;
import services.ServiceViewModel;
import terms.TermsModule;

public final class TermsMembersInjector implements ne.a {
  public final TermsModule termsDelegate;

  public TermsMembersInjector(final TermsModule termsDelegate) {
    super();
    this.termsDelegate = termsDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((TermsActivity)injectee).presenter = new ServiceViewModel();
  }
}
