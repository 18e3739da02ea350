/*
 * Shared-element callback whose start and end hooks do nothing, set by the booking summary screen
 * so its enter transition keeps default behavior.
 */
package dev.selmeza.oto.englizya.ui.summary;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

public final class SharedElementListener extends SharedElementCallback {
    @Override
    public final void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
    }

    @Override
    public final void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
    }
}
