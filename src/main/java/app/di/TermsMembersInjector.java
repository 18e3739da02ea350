/*
 * Injects a TermsActivity by giving its presenter field a freshly created ServiceViewModel on each
 * call to a. Any other injectee type throws ClassCastException.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.terms.TermsActivity;
import termsmodel.ServiceViewModel;

public final class TermsMembersInjector implements ne.a {
  public final IdDependency termsDelegate;

  public TermsMembersInjector(final IdDependency termsDelegate) {
    super();
    this.termsDelegate = termsDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((TermsActivity)injectee).presenter = new ServiceViewModel();
  }
}
