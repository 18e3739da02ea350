/*
 * Casts the injectee to TransitTicketsActivity, then returns a TransitTicketsMembersInjector
 * holding a new IdDependency and the activity itself as the second argument.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;

public final class TransitTicketsInjectorFactory implements ne.a.a_2 {

  public TransitTicketsInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((TransitTicketsActivity)injectee).getClass();
    return new TransitTicketsMembersInjector(new IdDependency(), (TransitTicketsActivity)injectee);
  }
}
