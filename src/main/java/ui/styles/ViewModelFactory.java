/*
 * Creates view models of one configured class by calling the stored Action, and rejects a request
 * for any unrelated class.
 */
package ui.styles;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import actions.Action;

public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {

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
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes when the requested class equals the configured class or is one of its
        // supertypes; any other class reaches the exception.
        if(modelClass.isAssignableFrom(this.modelClass)) {
            return (T) action.createInstance();
        }
        throw new IllegalArgumentException("Unknown Class name " + this.modelClass.getName());
    }
    // endregion
}
