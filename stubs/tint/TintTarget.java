/*
 * Stand-in for the tint-aware drawable contract under the scrambled name tint.TintTarget; it is
 * AndroidX's TintAwareDrawable (setTint, setTintList, setTintMode).
 */
package tint;

import androidx.core.graphics.drawable.TintAwareDrawable;

public interface TintTarget extends TintAwareDrawable {
}
