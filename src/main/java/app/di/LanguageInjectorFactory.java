/*
 * Casts the injectee to LanguageActivity to reject other types, then returns a
 * LanguageMembersInjector holding a IdDependency created with 0.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.language.LanguageActivity;

public final class LanguageInjectorFactory implements ne.a.a_2 {

  public LanguageInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((LanguageActivity)injectee).getClass();
    return new LanguageMembersInjector(new IdDependency(0));
  }
}
