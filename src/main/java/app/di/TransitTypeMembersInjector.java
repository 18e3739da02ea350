/*
 * Assigns a new TransitTypePresenter to the TransitTypeActivity passed to a; other instance types
 * throw ClassCastException.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypePresenter;

public final class TransitTypeMembersInjector implements ne.a {

    public final IdDependency holder;

    public TransitTypeMembersInjector(IdDependency holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        TransitTypeActivity activity = (TransitTypeActivity) instance;
        // A null holder throws NullPointerException here, so the presenter is set only for a
        // non-null IdDependency.
        holder.getClass();
        activity.presenter = new TransitTypePresenter();
    }
}
