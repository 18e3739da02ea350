/*
 * Casts the injectee to TransitTicketsActivity, then returns a TransitTicketsMembersInjector
 * holding a new TicketsModule and the activity itself as the second argument.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;
import tickets.TicketsModule;

public final class TransitTicketsInjectorFactory implements ne.a.a_2 {

  public TransitTicketsInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((TransitTicketsActivity)injectee).getClass();
    return new TransitTicketsMembersInjector(new TicketsModule(), (TransitTicketsActivity)injectee);
  }
}
