/*
 * Prints the stack trace of every exception passed to it as a Play Core task failure listener.
 */
package dev.selmeza.oto.englizya.ui.main;

import com.google.android.play.core.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
