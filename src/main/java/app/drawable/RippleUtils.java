/*
 * Routes XML inflation and theming of drawables through a delegate chosen once when the class
 * loads. On Lollipop and later, Api21Delegate calls the platform Drawable methods that take a
 * theme directly. On older platforms, LegacyDelegate passes the theme only to BaseDrawable
 * instances, and other drawables inflate without it. The registry links the "ripple" tag to
 * CompatRippleDrawable.
 */
package app.drawable;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.animation.FeatureFlags;

public final class RippleUtils {

    /**
     * Assigned exactly once in the static initializer and shared by every caller, so it is
     * non-null whenever a static method runs.
     */
    public static final LegacyDelegate impl;
    // Maps XML tag names to the drawable classes that handle them.
    public static final HashMap<String, Class<?>> registry = new HashMap<>();

    static {
        new ArrayMap<>();
        new ArrayMap<>();
        registry.put("ripple", CompatRippleDrawable.class);
        // Api21Delegate carries TargetApi(21), so it is constructed only when the flag reports
        // Lollipop or later.
        impl = (FeatureFlags.AT_LEAST_LOLLIPOP ? new Api21Delegate() : new LegacyDelegate());
    }

    public static boolean canApplyTheme(Drawable pDrawable) {
        return impl.canApplyTheme(pDrawable);
    }

    /**
     * Fallback for older platforms and base class of Api21Delegate, which replaces every method.
     */
    public static class LegacyDelegate implements RippleDelegate {
        public LegacyDelegate() {
        }

        @Override
        public void inflate(Drawable pDrawable, Resources pResources, XmlPullParser pXmlPullParser,
                            AttributeSet pAttributeSet, Resources.Theme pTheme) throws IOException, XmlPullParserException {
            // Only BaseDrawable receives the theme here; any other drawable goes through the
            // three-argument inflate, and pTheme is dropped.
            if (pDrawable instanceof BaseDrawable) {
                ((BaseDrawable) pDrawable).inflate(pResources, pXmlPullParser, pAttributeSet, pTheme);
            } else {
                pDrawable.inflate(pResources, pXmlPullParser, pAttributeSet);
            }
        }

        @Override
        public void applyTheme(Drawable pDrawable, Resources.Theme pTheme) {
            // Drawables that are not BaseDrawable are left untouched.
            if (pDrawable instanceof BaseDrawable) {
                ((BaseDrawable) pDrawable).applyTheme(pTheme);
            }
        }

        @Override
        public boolean canApplyTheme(Drawable pDrawable) {
            // Always false for a drawable that is not a BaseDrawable, whatever the theme.
            return pDrawable instanceof BaseDrawable && ((BaseDrawable) pDrawable).canApplyTheme();
        }
    }

    public interface RippleDelegate {
        void applyTheme(Drawable pDrawable, Resources.Theme pTheme);

        void inflate(Drawable pDrawable, Resources pResources, XmlPullParser pXmlPullParser,
                     AttributeSet pAttributeSet, Resources.Theme pTheme) throws IOException, XmlPullParserException;

        boolean canApplyTheme(Drawable pDrawable);
    }

    /**
     * All three overrides skip the instanceof checks, so every drawable receives the theme.
     */
    @TargetApi(21)
    public static final class Api21Delegate extends LegacyDelegate {
        public Api21Delegate() {
        }

        @Override
        public final void inflate(Drawable pDrawable, Resources pResources, XmlPullParser pXmlPullParser,
                                  AttributeSet pAttributeSet, Resources.Theme pTheme) throws IOException, XmlPullParserException {
            pDrawable.inflate(pResources, pXmlPullParser, pAttributeSet, pTheme);
        }

        @Override
        public final void applyTheme(Drawable pDrawable, Resources.Theme pTheme) {
            pDrawable.applyTheme(pTheme);
        }

        @Override
        public final boolean canApplyTheme(Drawable pDrawable) {
            return pDrawable.canApplyTheme();
        }
    }
}
