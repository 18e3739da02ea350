package app.di;

import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypePresenter;
import modules.ActivityModule;

public final class TransitTypeMembersInjector implements ne.a {

    public final ActivityModule holder;

    public TransitTypeMembersInjector(ActivityModule holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        TransitTypeActivity activity = (TransitTypeActivity) instance;
        holder.getClass();
        activity.presenter = new TransitTypePresenter();
    }
}
