/*
 * An AppCompatButton that follows the same construction path as FloatingButton: the two-argument
 * constructor chains with the AppCompat buttonStyle attribute as its default style, so it takes on
 * the theme's button look, and then, outside edit mode, reads the show and hide animation ids from
 * the Styleables.FloatingActionButton attributes. It falls back to show_from_bottom and
 * hide_to_bottom and loads both. The one-argument constructor passes null attributes into the same
 * path.
 */
package dev.selmeza.oto.englizya.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import dev.selmeza.oto.englizya.R;

import ve.Styleables;

public class FloatingSquareButton extends AppCompatButton {
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public FloatingSquareButton(@NonNull Context context) {
        this(context, null);
    }

    public FloatingSquareButton(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        // Passing buttonStyle instead of 0 is what gives this view the theme's default button
        // styling.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
        if (!isInEditMode()) {
            @SuppressLint("CustomViewStyleable")
            TypedArray a = context.obtainStyledAttributes(
                    attrs, Styleables.FloatingActionButton, 0, 0);
            int showAnimResId = a.getResourceId(
                    24,
                    R.anim.show_from_bottom);
            AnimationUtils.loadAnimation(getContext(), showAnimResId);
            int hideAnimResId = a.getResourceId(
                    23,
                    R.anim.hide_to_bottom);
            AnimationUtils.loadAnimation(getContext(), hideAnimResId);
            // The styled attributes are recycled only after both ids have been read; reading them
            // after recycle is not allowed.
            a.recycle();
        }
    }

    public FloatingSquareButton(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowAnimation(Animation animation) {}

    public void setHideAnimation(Animation animation) {}

    @Override
    public final void refreshDrawableState() {
        super.refreshDrawableState();
    }
}
