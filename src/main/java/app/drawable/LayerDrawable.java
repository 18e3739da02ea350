/*
 * Stacks child drawables into one drawable, painting them in array order so later layers cover
 * earlier ones. Children are parsed from item tags in inflate and appended to the shared
 * LayerState. Their padding is cached per index in four inset arrays, which allocateArrays must
 * size before updatePadding or layout reads them. In padding mode 0, each layer is inset by the
 * summed padding of the non-null layers before it, both when measuring intrinsic size and when
 * laying out bounds; in other modes the overall padding is the per-side maximum. Most setters fan
 * out to every non-null child, and level or state changes trigger a fresh layout.
 */
package app.drawable;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.animation.FeatureFlags;
import app.animation.LayerDrawableStyleable;

/**
 * Serves as the callback of every child, so a child's invalidate and schedule requests are
 * re-issued against this drawable's own callback.
 */
public class LayerDrawable extends BaseDrawable implements Drawable.Callback {

    /**
     * Holds the children and attributes; reassigned from newState in the constructor and in
     * mutate.
     */
    public LayerState state;

    /**
     * Cached left padding per child, indexed like state.children; the four inset arrays always
     * share one length and are filled by updatePadding.
     */
    public int[] leftInsets;

    public int[] topInsets;

    public int[] rightInsets;

    public int[] bottomInsets;

    /**
     * Scratch rect reused by updatePadding to receive each child's getPadding result, so no rect
     * is allocated per call.
     */
    public final Rect paddingRect = new Rect();

    /**
     * Receives the gravity-positioned rect in layoutChildren, which is then passed to the child's
     * setBounds.
     */
    public final Rect layoutRect = new Rect();

    /**
     * Area available to the child being laid out, after offsets and accumulated padding but before
     * gravity.
     */
    public final Rect boundsRect = new Rect();

    /**
     * Set by the first successful mutate, so repeat calls return this without copying the state
     * again.
     */
    public boolean mutated;

    /**
     * The inset arrays are prepared only when there are children, because updateAllPadding indexes
     * them once per child.
     */
    public LayerDrawable(final LayerState state, final Resources resources) {
        this.state = newState(state, resources);

        if (this.state.childCount > 0) {
            allocateArrays();
            updateAllPadding();
        }
    }

    @Override
    public void applyTheme(final Resources.Theme theme) {
        final LayerState state = this.state;

        if (state == null) {
            return;
        }

        final ChildEntry[] children = state.children;
        final int childCount = state.childCount;

        // Themes each themeable child and folds its changing configurations into the state, so
        // getChangingConfigurations reports them.
        for (int i = 0; i < childCount; i++) {
            final Drawable d = children[i].drawable;

            if (d != null && Drawables.canApplyTheme(d)) {
                Drawables.impl.applyTheme(d, theme);
                state.childChangingConfigurations |= d.getChangingConfigurations();
            }
        }

        allocateArrays();
        updateAllPadding();
        layoutChildren(getBounds());
    }

    /**
     * Grows the children array in steps of 10 slots: with capacity 10 and 10 children, the 11th
     * allocates 20 slots and copies the first 10. The inset arrays are not resized here, so
     * allocateArrays must run before padding is read for the new index.
     */
    public final void appendChild(final ChildEntry child) {
        final LayerState state = this.state;
        ChildEntry[] children = state.children;
        final int grow = children != null ? children.length : 0;
        final int childIndex = state.childCount;

        if (childIndex >= grow) {
            final ChildEntry[] n = new ChildEntry[grow + 10];

            // With no children yet, the old array may be null, so the copy is skipped.
            if (childIndex > 0) {
                System.arraycopy(children, 0, n, 0, childIndex);
            }

            state.children = children = n;
        }

        children[childIndex] = child;
        state.childCount++;
        state.computed = false;
        state.paddingValid = false;
    }

    @Override
    public boolean canApplyTheme() {
        final LayerState state = this.state;

        return state != null && state.canApplyTheme();
    }

    /**
     * Reallocates only when the arrays are missing or shorter than childCount. A reallocation
     * drops every cached inset to zero until updatePadding runs again.
     */
    public final void allocateArrays() {
        final int size = state.childCount;

        if (leftInsets == null || leftInsets.length < size) {
            leftInsets = new int[size];
            topInsets = new int[size];
            rightInsets = new int[size];
            bottomInsets = new int[size];
        }
    }

    /**
     * Copies the child's current padding into the four arrays at index. A null drawable keeps
     * whatever values were cached before. The index must be below the arrays' length.
     */
    public final void updatePadding(final int index, final ChildEntry child) {
        final Drawable dr = child.drawable;

        if (dr != null) {
            final Rect inset = paddingRect;

            dr.getPadding(inset);

            // Skipping equal values only avoids redundant writes; afterwards the cache matches the
            // child's padding either way.
            if (inset.left != leftInsets[index] || inset.top != topInsets[index]
                    || inset.right != rightInsets[index] || inset.bottom != bottomInsets[index]) {
                leftInsets[index] = inset.left;
                topInsets[index] = inset.top;
                rightInsets[index] = inset.right;
                bottomInsets[index] = inset.bottom;
            }
        }
    }

    /**
     * Refreshes the cache for every child; the arrays must already hold at least childCount
     * entries.
     */
    public final void updateAllPadding() {
        final LayerState state = this.state;
        final int size = state.childCount;
        final ChildEntry[] children = state.children;

        for (int i = 0; i < size; i++) {
            updatePadding(i, children[i]);
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        final LayerState state = this.state;
        final ChildEntry[] children = state.children;
        final int childCount = state.childCount;

        // Index order is painting order, so the last child ends up on top, each drawn in the
        // bounds layoutChildren gave it.
        for (int i = 0; i < childCount; i++) {
            final Drawable dr = children[i].drawable;

            if (dr != null) {
                dr.draw(canvas);
            }
        }
    }

    @Override
    public int getOpacity() {
        // Reports translucent for every combination of children, whatever opacity value was
        // inflated.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getChangingConfigurations() {
        return super.getChangingConfigurations() | state.changingConfigurations
                | state.childChangingConfigurations;
    }

    /**
     * Returns the largest child extent, where each extent is the explicit or intrinsic height plus
     * top and bottom offsets plus, in mode 0, the padding of earlier non-null layers. Example:
     * children of height 10 and 20 with no offsets, the first padded 2 on top and 3 on bottom: 10,
     * then 20+5=25, result 25. Returns -1 when no child has a drawable.
     */
    @Override
    public final int getIntrinsicHeight() {
        final LayerState state = this.state;
        final boolean addPaddingBounds = state.paddingMode == 0;
        final ChildEntry[] children = state.children;
        final int childCount = state.childCount;
        int height = -1;
        int padding = 0;

        for (int i = 0; i < childCount; i++) {
            final ChildEntry child = children[i];
            final Drawable dr = child.drawable;

            if (dr != null) {
                int h = child.height;

                // A negative explicit height means the intrinsic height is used, which may itself
                // be -1.
                if (h < 0) {
                    h = dr.getIntrinsicHeight();
                }

                h += child.top + child.bottom + padding;

                if (h > height) {
                    height = h;
                }

                // Padding is added after measuring, so a layer's own padding only enlarges the
                // layers above it.
                if (addPaddingBounds) {
                    final int[] bottoms = bottomInsets;
                    final int[] tops = topInsets;

                    padding += tops[i] + bottoms[i];
                }
            }
        }

        return height;
    }

    /**
     * Works like getIntrinsicHeight, but horizontally, with start and end offsets replacing left
     * and right when they are set.
     */
    @Override
    public final int getIntrinsicWidth() {
        final LayerState state = this.state;
        final boolean addPaddingBounds = state.paddingMode == 0;
        final ChildEntry[] children = state.children;
        final int childCount = state.childCount;
        int width = -1;
        int padding = 0;

        for (int i = 0; i < childCount; i++) {
            final ChildEntry child = children[i];
            final Drawable dr = child.drawable;

            if (dr != null) {
                // Integer.MIN_VALUE marks an unset relative offset. In RTL the end offset is on
                // the left; for example, endOffset 6 with left 2 gives left 6.
                final int left =
                    getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? child.endOffset != Integer.MIN_VALUE
                            ? child.endOffset : child.left
                        : child.startOffset != Integer.MIN_VALUE
                            ? child.startOffset : child.left;
                final int right =
                    getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                        ? child.startOffset != Integer.MIN_VALUE
                            ? child.startOffset : child.right
                        : child.endOffset != Integer.MIN_VALUE
                            ? child.endOffset : child.right;
                int w = child.width;

                if (w < 0) {
                    w = child.drawable.getIntrinsicWidth();
                }

                w += left + right + padding;

                if (w > width) {
                    width = w;
                }

                if (addPaddingBounds) {
                    final int[] lefts = leftInsets;
                    final int[] rights = rightInsets;

                    padding += lefts[i] + rights[i];
                }
            }
        }

        return width;
    }

    /**
     * Mode 0 sums every child's cached insets, and other modes take the per-side maximum. Explicit
     * overrides from the state then replace any side whose value is non-negative. Example: two
     * children with left padding 4 and 7 give 11 in mode 0 and 7 otherwise.
     */
    @Override
    public final boolean getPadding(final Rect padding) {
        final LayerState state = this.state;
        int left;
        int right;

        if (state.paddingMode == 0) {
            final Rect pad = padding;

            padding.left = 0;
            pad.top = 0;
            pad.right = 0;
            pad.bottom = 0;

            final ChildEntry[] children = state.children;
            final int childCount = state.childCount;

            for (int i = 0; i < childCount; i++) {
                // Re-reads each child's padding first, so the result reflects current child
                // padding even without a prior state or level change.
                updatePadding(i, children[i]);
                pad.left += leftInsets[i];
                pad.top += topInsets[i];
                pad.right += rightInsets[i];
                pad.bottom += bottomInsets[i];
            }
        } else {
            final Rect pad = padding;

            padding.left = 0;
            pad.top = 0;
            pad.right = 0;
            pad.bottom = 0;

            final ChildEntry[] children = state.children;
            final int childCount = state.childCount;

            for (int i = 0; i < childCount; i++) {
                updatePadding(i, children[i]);
                pad.left = Math.max(pad.left, leftInsets[i]);
                pad.top = Math.max(pad.top, topInsets[i]);
                pad.right = Math.max(pad.right, rightInsets[i]);
                pad.bottom = Math.max(pad.bottom, bottomInsets[i]);
            }
        }

        // Negative override values mean unset, so only set overrides replace the computed side.
        if (state.paddingTop >= 0) {
            padding.top = state.paddingTop;
        }

        if (state.paddingBottom >= 0) {
            padding.bottom = state.paddingBottom;
        }

        // Start and end overrides are mapped onto physical sides by layout direction and win over
        // left and right. Left and right apply only when the relative value is negative. Example:
        // RTL with paddingEnd 8 and paddingLeft 4 gives a left of 8.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            left = state.paddingEnd;
            right = state.paddingStart;
        } else {
            left = state.paddingStart;
            right = state.paddingEnd;
        }

        if (left < 0) {
            left = state.paddingLeft;
        }

        if (left >= 0) {
            padding.left = left;
        }

        if (right < 0) {
            right = state.paddingRight;
        }

        if (right >= 0) {
            padding.right = right;
        }

        // Returns true when any resulting side is non-zero.
        return padding.left != 0 || padding.top != 0 || padding.right != 0 || padding.bottom != 0;
    }

    /**
     * Sets each child's bounds inside bounds shrunk by its offsets and, in mode 0, by the
     * accumulated insets of earlier layers, then positions it there by gravity. Example: bounds
     * 0,0,100,100 with zero offsets and a first child padded 10 on every side: the first child's
     * area is the full rect, the second's is 10,10,90,90.
     */
    public final void layoutChildren(final Rect bounds) {
        final Rect childRect = layoutRect;
        final int layoutDirection = getLayoutDirection();
        final LayerState state = this.state;
        final boolean padded = state.paddingMode == 0;
        final ChildEntry[] children = state.children;
        final int childCount = state.childCount;
        int paddingL = 0;
        int paddingT = 0;
        int paddingR = 0;
        int paddingB = 0;

        for (int i = 0; i < childCount; i++) {
            final ChildEntry child = children[i];
            final Drawable d = child.drawable;

            if (d == null) {
                continue;
            }

            final Rect outBounds = d.getBounds();
            boundsRect.set(outBounds);

            final int left =
                layoutDirection == View.LAYOUT_DIRECTION_RTL
                    ? child.endOffset != Integer.MIN_VALUE
                        ? child.endOffset : child.left
                    : child.startOffset != Integer.MIN_VALUE
                            ? child.startOffset : child.left;
            final int insetRight =
                layoutDirection == View.LAYOUT_DIRECTION_RTL
                    ? child.startOffset != Integer.MIN_VALUE
                        ? child.startOffset : child.right
                    : child.endOffset != Integer.MIN_VALUE
                            ? child.endOffset : child.right;

            // The area shrinks from both edges: the left and top edges move in, and the right and
            // bottom edges move back by the matching offset and padding.
            boundsRect.set(bounds.left + left + paddingL, bounds.top + child.top + paddingT,
                    bounds.right - insetRight - paddingR, bounds.bottom - child.bottom - paddingB);

            int gravity = child.gravity;
            final int childWidth = child.width;
            final int childHeight = child.height;
            final int minWidth = d.getIntrinsicWidth();
            final int minHeight = d.getIntrinsicHeight();

            // With no horizontal gravity, a child without an explicit width stretches across the
            // area, and one with an explicit width is anchored at the start edge.
            if (!Gravity.isHorizontal(gravity)) {
                if (childWidth < 0) {
                    gravity |= Gravity.FILL_HORIZONTAL;
                } else {
                    gravity |= Gravity.START;
                }
            }

            // With no vertical gravity, the same rule applies to height: fill when no explicit
            // height is set, otherwise anchor at the top.
            if (!Gravity.isVertical(gravity)) {
                if (childHeight < 0) {
                    gravity |= Gravity.FILL_VERTICAL;
                } else {
                    gravity |= Gravity.TOP;
                }
            }

            // Fill along an axis when neither an explicit nor an intrinsic size is known.
            if (childWidth < 0 && minWidth < 0) {
                gravity |= Gravity.FILL_HORIZONTAL;
            }

            if (childHeight < 0 && minHeight < 0) {
                gravity |= Gravity.FILL_VERTICAL;
            }

            // The size handed to gravity is the explicit dimension when non-negative, else the
            // intrinsic one.
            Gravity.apply(gravity,
                    child.width >= 0 ? child.width : d.getIntrinsicWidth(),
                    child.height >= 0 ? child.height : d.getIntrinsicHeight(),
                    boundsRect,
                    childRect,
                    layoutDirection);

            d.setBounds(childRect);

            // Insets accumulate only after this child is placed, so its padding shrinks the later
            // layers and not itself.
            if (padded) {
                paddingL += leftInsets[i];
                paddingR += rightInsets[i];
                paddingT += topInsets[i];
                paddingB += bottomInsets[i];
            }
        }
    }

    /**
     * Reads layer-level attributes into the state, then walks the direct children of the current
     * element, turning each item tag into a ChildEntry. Each entry carries offsets, size, gravity,
     * id and drawable and is appended in document order. Afterwards the inset arrays are sized and
     * padding cached, which getIntrinsicWidth and layoutChildren rely on.
     */
    @Override
    public void inflate(final Resources resources, final XmlPullParser parser,
            final AttributeSet attributeSet, final Resources.Theme theme)
            throws IOException, XmlPullParserException {
        final int[] attrs = LayerDrawableStyleable.LayerDrawable;
        final TypedArray a;

        // Without a theme, attributes are resolved from resources only, so theme references stay
        // unresolved.
        if (theme == null) {
            a = resources.obtainAttributes(attributeSet, attrs);
        } else {
            a = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
        }

        final LayerState state = this.state;

        state.changingConfigurations |= TypedArrays.impl.getChangingConfigurations(a);
        state.themeAttributes = TypedArrays.extractThemeAttributes(a);

        // Only attributes present in the XML are visited, so absent ones keep the values already
        // in the state.
        final int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            final int attr = a.getIndex(i);

            if (attr == LayerDrawableStyleable.LayerDrawable_android_opacity) {
                state.opacity = a.getInt(attr, state.opacity);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingTop) {
                state.paddingTop = a.getDimensionPixelOffset(attr, state.paddingTop);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingBottom) {
                state.paddingBottom = a.getDimensionPixelOffset(attr, state.paddingBottom);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingLeft) {
                state.paddingLeft = a.getDimensionPixelOffset(attr, state.paddingLeft);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingRight) {
                state.paddingRight = a.getDimensionPixelOffset(attr, state.paddingRight);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingStart) {
                state.paddingStart = a.getDimensionPixelOffset(attr, state.paddingStart);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingEnd) {
                state.paddingEnd = a.getDimensionPixelOffset(attr, state.paddingEnd);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_autoMirrored) {
                state.autoMirrored = a.getBoolean(attr, state.autoMirrored);
            } else if (attr == LayerDrawableStyleable.LayerDrawable_android_paddingMode) {
                state.paddingMode = a.getInteger(attr, state.paddingMode);
            }
        }

        a.recycle();

        // Depth of the item elements directly inside this element. The loop ends at the end tag
        // closing this element, or at the end of the document.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;

        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser
                .getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {

            // Skips text, tags nested deeper than the items, and tags not named item.
            if (type != XmlPullParser.START_TAG || depth > innerDepth
                    || !parser.getName().equals("item")) {
                continue;
            }

            final ChildEntry child = new ChildEntry();

            final int[] innerAttrs = LayerDrawableStyleable.LayerDrawableItem;

            TypedArray ta;

            if (theme == null) {
                ta = resources.obtainAttributes(attributeSet, innerAttrs);
            } else {
                ta = theme.obtainStyledAttributes(attributeSet, innerAttrs, 0, 0);
            }

            // The item's configurations are folded into the layer's child configurations before
            // the child drawable is known.
            this.state.childChangingConfigurations |= TypedArrays.impl.getChangingConfigurations(ta);
            child.themeAttributes = TypedArrays.extractThemeAttributes(ta);
            child.left =
                ta.getDimensionPixelOffset(LayerDrawableStyleable.LayerDrawableItem_android_left,
                        child.left);
            child.top =
                ta.getDimensionPixelOffset(LayerDrawableStyleable.LayerDrawableItem_android_top,
                        child.top);
            child.right =
                ta.getDimensionPixelOffset(LayerDrawableStyleable.LayerDrawableItem_android_right,
                        child.right);
            child.bottom =
                ta.getDimensionPixelOffset(LayerDrawableStyleable.LayerDrawableItem_android_bottom,
                        child.bottom);
            child.startOffset =
                ta.getDimensionPixelOffset(LayerDrawableStyleable.LayerDrawableItem_android_start,
                        child.startOffset);
            child.endOffset =
                ta.getDimensionPixelOffset(LayerDrawableStyleable.LayerDrawableItem_android_end,
                        child.endOffset);
            // Width and height default to -1, meaning the intrinsic size is used.
            child.width =
                ta.getDimensionPixelSize(LayerDrawableStyleable.LayerDrawableItem_android_width,
                        child.width);
            child.height =
                ta.getDimensionPixelSize(LayerDrawableStyleable.LayerDrawableItem_android_height,
                        child.height);
            child.gravity =
                ta.getInteger(LayerDrawableStyleable.LayerDrawableItem_android_gravity,
                        child.gravity);
            child.id = ta.getResourceId(LayerDrawableStyleable.LayerDrawableItem_android_id, child
                .id);

            final int drawableRes =
                LayerDrawableStyleable.LayerDrawableItem_android_drawable;
            final Drawable dr = ta.getDrawable(drawableRes);

            if (dr != null) {
                // Replace the inner drawable.
                child.drawable = dr;
            }

            ta.recycle();

            // Without a drawable attribute, the first child tag defines the drawable.
            if (child.drawable == null) {
                final int[] themeAttrs = child.themeAttributes;

                // When the themeAttributes entry for the drawable attribute is non-zero, no inner
                // tag is parsed here and the entry is appended without a drawable.
                if (themeAttrs == null || themeAttrs[drawableRes] == 0) {
                    // Skips whitespace text to reach the next tag. Anything other than a start
                    // tag, such as the item's own end tag, is rejected.
                    do {
                        type = parser.next();
                    } while (type == XmlPullParser.TEXT);

                    if (type != XmlPullParser.START_TAG) {
                        throw new XmlPullParserException(parser.getPositionDescription()
                                + ": <item> tag requires a 'drawable' attribute or "
                                + "child tag defining a drawable");
                    }

                    final String name = parser.getName();
                    Drawable inner;

                    try {
                        // The tag name is first looked up in Drawables.drawableClasses. Names
                        // containing a dot after the first character are loaded as class names,
                        // and other unknown names go to the platform's createFromXmlInner.
                        // Reflection failures are wrapped in XmlPullParserException.
                        final Class<?> cls = (Class<?>) Drawables.drawableClasses.get(name);

                        if (cls != null) {
                            inner = (Drawable) cls.newInstance();
                        } else if (name.indexOf('.') <= 0) {
                            inner = null;
                        } else {
                            inner = (Drawable) Class.forName(name).newInstance();
                        }
                    } catch (final Exception e) {
                        throw new XmlPullParserException("Error while inflating drawable resource",
                                parser, e);
                    }

                    if (inner == null) {
                        // The overload taking a theme is used only when FeatureFlags.hasThemes is
                        // set.
                        if (FeatureFlags.hasThemes) {
                            inner = Drawable.createFromXmlInner(resources, parser, attributeSet, theme);
                        } else {
                            inner = Drawable.createFromXmlInner(resources, parser, attributeSet);
                        }
                    } else {
                        Drawables.impl.inflate(inner, resources, parser, attributeSet, theme);
                    }

                    child.drawable = inner;
                }
            }

            // The child's invalidation is routed through this drawable, and its configurations
            // join the layer's.
            if (child.drawable != null) {
                this.state.childChangingConfigurations |= child.drawable.getChangingConfigurations();

                child.drawable.setCallback(this);
            }

            appendChild(child);
        }

        // Sizes the inset arrays for all appended items before caching their padding.
        allocateArrays();
        updateAllPadding();
    }

    @Override
    public final boolean isAutoMirrored() {
        return state.autoMirrored;
    }

    /**
     * Only the first call does work, and only when the superclass mutate returns this. It replaces
     * the state with newState copied without resources, then mutates every child so the copies can
     * be changed independently.
     */
    @Override
    public Drawable mutate() {
        if (!mutated && super.mutate() == this) {
            final LayerState state = newState(this.state, null);
            this.state = state;

            final ChildEntry[] children = state.children;
            final int childCount = state.childCount;

            for (int i = 0; i < childCount; i++) {
                final Drawable dr = children[i].drawable;

                if (dr != null) {
                    dr.mutate();
                }
            }

            this.mutated = true;
        }

        return this;
    }

    /**
     * Pushes the direction to each child, then lays out again because start and end offsets swap
     * sides. Returns true when any child reported a change.
     */
    @Override
    public final boolean onLayoutDirectionChanged(final int layoutDirection) {
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        boolean changed = false;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                changed |= dr.setLayoutDirection(layoutDirection);
            }
        }

        layoutChildren(getBounds());

        return changed;
    }

    @Override
    protected void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        layoutChildren(bounds);
    }

    @Override
    public final boolean onLevelChange(int level) {
        final LayerState state = this.state;
        final ChildEntry[] children = state.children;
        final int countChildren = state.childCount;
        boolean changed = false;

        for (int i = 0; i < countChildren; i++) {
            final Drawable dr = children[i].drawable;

            if (dr != null && dr.setLevel(level)) {
                updatePadding(i, children[i]);
                changed = true;
            }
        }

        if (changed) {
            layoutChildren(getBounds());
        }

        return changed;
    }

    @Override
    public boolean onStateChange(final int[] state) {
        final LayerState layerState = this.state;
        final ChildEntry[] children = layerState.children;
        final int childCount = layerState.childCount;
        boolean layoutChanged = false;

        for (int i = 0; i < childCount; i++) {
            final Drawable d = children[i].drawable;

            if (d != null && d.isStateful()) {
                if (d.setState(state)) {
                    updatePadding(i, children[i]);
                    layoutChanged = true;
                }
            }
        }

        if (layoutChanged) {
            layoutChildren(getBounds());
        }

        return layoutChanged;
    }

    @Override
    public final void scheduleDrawable(final Drawable who, final Runnable what, final long when) {
        scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(final int alpha) {
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setAlpha(alpha);
            }
        }
    }

    @TargetApi(19)
    @Override
    public final void setAutoMirrored(final boolean mirrored) {
        final LayerState state = this.state;
        // Stored in the state so isAutoMirrored reflects the new value as well as the children.
        state.autoMirrored = mirrored;

        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setAutoMirrored(mirrored);
            }
        }
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setColorFilter(colorFilter);
            }
        }
    }

    @Override
    public final void setDither(final boolean dither) {
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setDither(dither);
            }
        }
    }

    @TargetApi(21)
    @Override
    public final void setTintList(final ColorStateList tint) {
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setTintList(tint);
            }
        }
    }

    @TargetApi(21)
    @Override
    public final void setTintMode(final PorterDuff.Mode tintMode) {
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setTintMode(tintMode);
            }
        }
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        final boolean changed = super.setVisible(visible, restart);
        final ChildEntry[] array = state.children;
        final int count = state.childCount;

        for (int i = 0; i < count; i++) {
            final Drawable dr = array[i].drawable;

            if (dr != null) {
                dr.setVisible(visible, restart);
            }
        }

        return changed;
    }

    @Override
    public final void unscheduleDrawable(final Drawable who, final Runnable what) {
        unscheduleSelf(what);
    }

    public LayerState newState(LayerState orig, Resources resources) {
        return new LayerState(orig, this, resources);
    }

    /**
     * State shared between layer drawables: children, padding overrides, padding mode and
     * configuration flags.
     */
    public static class LayerState extends ConstantState {
        public int changingConfigurations;

        /** Type of layout padding. */
        public int paddingMode;

        /** Indicates whether the drawable should be auto-mirrored. */
        public boolean autoMirrored;

        /** Array of child layers. */
        public ChildEntry[] children;

        /** The number of child elements. */
        public int childCount;

        /** Aggregated changing configurations of all descendants. */
        public int childChangingConfigurations;

        /** Theme attributes extracted for this layer. */
        public int[] themeAttributes;

        /** Padding overrides; negative when unset. */
        public int paddingTop = -1;
        public int paddingBottom = -1;
        public int paddingLeft = -1;
        public int paddingRight = -1;
        public int paddingStart = -1;
        public int paddingEnd = -1;

        /** The overall opacity. */
        public int opacity;

        public boolean checkedTheme;

        /**
         * Cleared by appendChild and carried over by the copy constructor.
         */
        public boolean computed;

        public boolean paddingValid;

        public int reserved;

        /**
         * Copies the given state, cloning its children for the owner.
         *
         * @param orig The original layer state.
         * @param owner The owning layer drawable.
         * @param res The resources.
         */
        public LayerState(final LayerState orig, final LayerDrawable owner, final Resources res) {
            // Defaults are set first and then overwritten from orig when given. Each child is
            // rebuilt through the ChildEntry copy constructor bound to owner, while the
            // themeAttributes array is shared rather than copied. A null orig starts with no
            // children and a null array, which appendChild handles.
            this.opacity = 0;
            this.autoMirrored = false;
            this.paddingMode = 0;

            if (orig != null) {
                final ChildEntry[] origChildren = orig.children;

                childCount = orig.childCount;
                // The new array is sized exactly to childCount, so the next appendChild grows it.
                children = new ChildEntry[childCount];
                changingConfigurations = orig.changingConfigurations;
                childChangingConfigurations = orig.childChangingConfigurations;

                for (int i = 0; i < childCount; i++) {
                    final ChildEntry origChild = origChildren[i];
                    children[i] = new ChildEntry(origChild, owner, res);
                }

                computed = orig.computed;
                reserved = orig.reserved;
                paddingValid = orig.paddingValid;
                checkedTheme = orig.checkedTheme;
                autoMirrored = orig.autoMirrored;
                paddingMode = orig.paddingMode;
                themeAttributes = orig.themeAttributes;

                paddingTop = orig.paddingTop;
                paddingBottom = orig.paddingBottom;
                paddingLeft = orig.paddingLeft;
                paddingRight = orig.paddingRight;
                paddingStart = orig.paddingStart;
                paddingEnd = orig.paddingEnd;

                opacity = orig.opacity;
            } else {
                childCount = 0;
                children = null;
            }
        }

        @Override
        public final boolean canApplyTheme() {
            if (themeAttributes != null || super.canApplyTheme()) {
                return true;
            }

            final ChildEntry[] children = this.children;
            final int size = this.childCount;

            for (int i = 0; i < size; i++) {
                final ChildEntry child = children[i];

                if (child.themeAttributes != null
                        || (child.drawable != null && Drawables.canApplyTheme(child.drawable))) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public final int getChangingConfigurations() {
            // Combines the layer's own inflated configurations with those gathered from its
            // children.
            return changingConfigurations | childChangingConfigurations;
        }

        @Override
        public Drawable newDrawable() {
            return new LayerDrawable(this, null);
        }
    }

    /**
     * A single layer: its drawable and its placement attributes.
     */
    public static final class ChildEntry {
        public Drawable drawable;

        public int[] themeAttributes;

        /**
         * View.NO_ID unless the item sets an id.
         */
        public int id = View.NO_ID;

        /**
         * Offsets from the container's edges, in pixels; left and right are replaced by start and
         * end when those are set.
         */
        public int left;

        public int top;

        public int right;

        public int bottom;

        /**
         * Integer.MIN_VALUE means unset, so the physical left or right offset applies.
         */
        public int startOffset = Integer.MIN_VALUE;

        public int endOffset = Integer.MIN_VALUE;

        /**
         * A negative size means the drawable's intrinsic size is used.
         */
        public int width = -1;

        public int height = -1;

        /**
         * Zero means no gravity, so layoutChildren fills or anchors each axis based on whether
         * width and height are set.
         */
        public int gravity = 0;

        public ChildEntry() {
        }

        /**
         * Builds the drawable from the original's constant state, using res when it is non-null.
         * The new drawable gets owner as callback and copies direction, bounds and level, so it
         * draws where the original did before any new layout. Placement fields are copied, and
         * themeAttributes is shared.
         */
        public ChildEntry(final ChildEntry orig, final LayerDrawable owner, final Resources res) {
            final Drawable dr = orig.drawable;
            Drawable clone = null;

            if (dr != null) {
                final ConstantState cs = dr.getConstantState();

                if (res != null) {
                    clone = cs.newDrawable(res);
                } else {
                    clone = cs.newDrawable();
                }

                clone.setCallback(owner);
                clone.setLayoutDirection(dr.getLayoutDirection());
                clone.setBounds(dr.getBounds());
                clone.setLevel(dr.getLevel());
            }

            drawable = clone;
            themeAttributes = orig.themeAttributes;
            left = orig.left;
            top = orig.top;
            right = orig.right;
            bottom = orig.bottom;
            startOffset = orig.startOffset;
            endOffset = orig.endOffset;
            width = orig.width;
            height = orig.height;
            gravity = orig.gravity;
            id = orig.id;
        }
    }
}
