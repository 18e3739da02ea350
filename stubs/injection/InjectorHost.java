/*
 * Stand-in for a scrambled dagger-android name: InjectorHost is HasAndroidInjector with the
 * injector read through getInjector(); androidInjector() hands it on, so BaseActivity and
 * BaseFragment find it through the real interface.
 */
package injection;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public interface InjectorHost extends HasAndroidInjector {

    ActivityInjector getInjector();

    @SuppressWarnings("unchecked")
    @Override
    default AndroidInjector<Object> androidInjector() {
        return getInjector();
    }
}
