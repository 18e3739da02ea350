package app.di;

import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;
import modules.ActivityModule;

public final class TransitTypeInjectorFactory implements ne.a.a_2 {

    public TransitTypeInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        TransitTypeActivity activity = (TransitTypeActivity) source;
        activity.getClass();
        ActivityModule transitTypeHolder = new ActivityModule();
        return new TransitTypeMembersInjector(transitTypeHolder);
    }
}
