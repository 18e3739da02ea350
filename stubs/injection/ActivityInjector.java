/*
 * Stand-in for a scrambled dagger-android name: ActivityInjector is DispatchingAndroidInjector,
 * built from the class-keyed and string-keyed maps of injector factory providers. It hands on to
 * the real DispatchingAndroidInjector.
 */
package injection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ActivityInjector<T> implements AndroidInjector<T> {

    private final DispatchingAndroidInjector<T> delegate;

    public ActivityInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> classKeyed,
                            Map<String, Provider<AndroidInjector.Factory<?>>> stringKeyed) {
        this.delegate = DispatchingAndroidInjector_Factory.newInstance(classKeyed, stringKeyed);
    }

    @Override
    public void inject(T instance) {
        delegate.inject(instance);
    }
}
