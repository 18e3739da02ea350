/*
 * Casts the injectee to BookingSummaryActivity so a wrong type fails early, then returns a
 * BookingSummaryMembersInjector wrapping a new IdDependency.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;

public final class BookingSummaryInjectorFactory implements ne.a.a_2 {

  public BookingSummaryInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((BookingSummaryActivity)injectee).getClass();
    return new BookingSummaryMembersInjector(new IdDependency());
  }
}
