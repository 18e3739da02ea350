/*
 * Checks that the injectee is a TransitLineActivity, then returns a TransitLineMembersInjector
 * that holds that same activity, which later serves as the ViewModel scope.
 */
package app.di;

import deps.IdDependency;
import dev.selmeza.oto.englizya.ui.route_details.TransitLineActivity;

public final class TransitLineInjectorFactory implements ne.a.a_2 {

  public TransitLineInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((TransitLineActivity)injectee).getClass();
    return new TransitLineMembersInjector(new IdDependency(), (TransitLineActivity)injectee);
  }
}
