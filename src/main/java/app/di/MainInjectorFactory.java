/*
 * Starts injection for a MainActivity. It null-checks the activity, then pairs it with a new
 * PlaceholderHolder and the shared component in a MainInjector.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.main.MainActivity;
import main.PlaceholderHolder;

public final class MainInjectorFactory implements ne.a.a_2 {

    public final AppComponent component;

    public MainInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final ne.a a(Object source) {
        MainActivity activity = (MainActivity) source;

        //noinspection ConstantConditions
        activity.getClass();

        PlaceholderHolder transitHelper =
                new PlaceholderHolder();

        // Each call returns a new MainInjector, so the fragment providers it creates belong to
        // that one activity.
        return new MainInjector(this.component, transitHelper, activity);
    }
}
