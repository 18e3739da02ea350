/*
 * Casts the injectee to TermsActivity, so a wrong type or null fails at once, then returns a
 * TermsMembersInjector that sets its presenter.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.terms.TermsActivity;

public final class TermsInjectorFactory implements ne.a.a_2 {

  public TermsInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((TermsActivity)injectee).getClass();
    return new TermsMembersInjector(new IdDependency(13));
  }
}
