package mainscreen;

import androidx.lifecycle.ViewModel;

/** The view model of the tap-to-pay library's entry screen, which holds no state. */
public final class MainViewModel extends ViewModel {
}
