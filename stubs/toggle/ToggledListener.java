/*
 * Stand-in for the toggle-switch library's OnToggledListener (com.github.angads25 toggle, not on
 * the class path) under the name the app uses: told when a switch is turned on or off.
 */
package toggle;

import android.view.View;

public interface ToggledListener {
    void onSwitched(View toggleableView, boolean isOn);
}
