/*
 * Casts and null-checks a TransitTypeActivity source, then returns a TransitTypeMembersInjector
 * wrapping a new IdDependency built with no arguments.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;

public final class TransitTypeInjectorFactory implements ne.a.a_2 {

    public TransitTypeInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        TransitTypeActivity activity = (TransitTypeActivity) source;
        activity.getClass();
        IdDependency transitTypeHolder = new IdDependency();
        return new TransitTypeMembersInjector(transitTypeHolder);
    }
}
