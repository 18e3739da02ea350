/*
 * Creates view models of one configured class by calling the stored Action, and rejects a request
 * for any unrelated class.
 */
package ui.styles;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import common.Action;

public final class ViewModelFactory<T extends c0_2> extends e0_2.c_2{

    // region properties
    public final Class<T> modelClass;
    public final Action<T> action;
    // endregion

    // region constructor
    public ViewModelFactory(Class<T> clazz,Action<T> supplier){
        modelClass=clazz;
        action=supplier;
    }
    // endregion

    // region methods
    @Override
    public final <T extends c0_2> T a(Class<T> modelClass) {
        // The check passes when the requested class equals the configured class or is one of its
        // supertypes; any other class reaches the exception.
        if(modelClass.isAssignableFrom(this.modelClass)) {
            return (T) action.invoke();
        }
        throw new IllegalArgumentException("Unknown Class name " + this.modelClass.getName());
    }
    // endregion
}
