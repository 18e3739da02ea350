/*
 * Stand-in for a scrambled dagger-android name. ne.a is dagger.android.AndroidInjector as the
 * app's hand-written injectors call it (a(Object) for inject); ne.a.a_2 is its Factory (a(Object)
 * for create). Both hand on to the real dagger-android interfaces, so DispatchingAndroidInjector
 * can use them.
 */
package ne;

import dagger.android.AndroidInjector;

public interface a extends AndroidInjector<Object> {

    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    interface a_2 extends AndroidInjector.Factory<Object> {

        a a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
