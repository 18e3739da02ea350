/*
 * Casts the injectee to BookingSummaryActivity so a wrong type fails early, then returns a
 * BookingSummaryMembersInjector wrapping a new SummaryModule.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;
import summary.SummaryModule;

public final class BookingSummaryInjectorFactory implements ne.a.a_2 {

  public BookingSummaryInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((BookingSummaryActivity)injectee).getClass();
    return new BookingSummaryMembersInjector(new SummaryModule());
  }
}
