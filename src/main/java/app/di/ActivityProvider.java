/*
 * On each get call, builds a new ProfileInjectorFactory2 from the owning MainInjector's component
 * and self reference, reading both fields at call time.
 */
package app.di;

public final class ActivityProvider implements javax.inject.Provider<Object> {

    public final MainInjector mainInjector;

    public ActivityProvider(MainInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ProfileInjectorFactory2(mainInjector.component, mainInjector.self);
    }
}
