package dev.selmeza.oto.englizya;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the app's and the tap-to-pay library's binder mappers map inflates through
 * DataBindingUtil into a binding whose bound views (and included bindings) are all set, and, laid out
 * on a 360x640 dp phone with a word in each text view, shows no two texts on one another; each shown
 * button has a word and each shown field a hint; each shown view its binding makes tappable can be seen
 * and reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /** Marks the texts empty as inflated, to tell afterwards which ones the binding wrote. */
    private static final String UNWRITTEN = "\u2063";
    /** Texts showing the boarding point, which their bindings write after where they stop with no data. */
    private static final List<String> DATA_TEXTS_LEFT_UNWRITTEN = java.util.Arrays.asList("activity_booking:totalTv", "activity_booking_summary:footerText");

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        List<Integer> layouts = new ArrayList<>();
        for (SparseIntArray map : new SparseIntArray[]{dev.selmeza.oto.englizya.DataBinderMapperImpl.layoutIdMap,
                dev.selmeza.t2plib.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP}) {
            for (int i = 0; i < map.size(); i++) {
                layouts.add(map.keyAt(i));
            }
        }
        List<String> failures = new ArrayList<>();
        for (int layout : layouts) {
            String name = inflater.getContext().getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
                if (binding == null) {
                    failures.add(name + ": no binding");
                    continue;
                }
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers())
                                || !(View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                            continue;
                        }
                        field.setAccessible(true);
                        // TripDetailBinding3 (the account tab's base) sets footerView to null itself: no view is bound to it.
                        boolean unbound = c == app.binding.TripDetailBinding3.class && field.getName().equals("footerView");
                        if (field.get(binding) == null && !unbound) {
                            failures.add(name + ": " + binding.getClass().getSimpleName() + "." + field.getName() + " not bound");
                        }
                    }
                }
                List<TextView> texts = new ArrayList<>();
                collect(binding.getRoot(), true, view -> view instanceof TextView, texts);
                unlabelled(name, texts, failures);
                overlaps(name, binding.getRoot(), texts, failures);
                unreachable(name, DataBindingUtil.inflate(inflater, layout, parent, false), failures);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        System.out.println(layouts.size() + " mapped layouts, failing: " + failures.size());
        failures.forEach(System.out::println);
        assertEquals(102, layouts.size());
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * A shown button with no word, or a shown field with neither hint nor text, as inflated. A choice
     * needs no word of its own when its row shows a label beside it, or when it is a switch that shows
     * its on and off words.
     */
    private static void unlabelled(String name, List<TextView> texts, List<String> failures) {
        for (TextView text : texts) {
            if (text instanceof android.widget.EditText) {
                if (isEmpty(text.getHint()) && isEmpty(text.getText())) {
                    failures.add(name + ": " + label(text) + " has no hint");
                }
            } else if (text instanceof android.widget.Button && isEmpty(text.getText()) && !labelledChoice(text)) {
                failures.add(name + ": " + label(text) + " has no word");
            }
        }
    }

    /**
     * A shown view that its binding gives a click listener and that measures 0x0, or is an image with no
     * picture, or a text with no word of the layout's own (texts the binding writes show the screen's data).
     */
    private static void unreachable(String name, ViewDataBinding binding, List<String> failures) {
        List<TextView> unwritten = new ArrayList<>();
        collect(binding.getRoot(), false, view -> view instanceof TextView && !(view instanceof android.widget.EditText)
                && isEmpty(((TextView) view).getText()), unwritten);
        unwritten.forEach(text -> text.setText(UNWRITTEN));
        try {
            binding.executePendingBindings();
        } catch (RuntimeException e) {
            // with none of the screen's data some bindings stop early; the listeners set until then are checked
        }
        for (TextView text : unwritten) {
            boolean written = !UNWRITTEN.contentEquals(text.getText()) || DATA_TEXTS_LEFT_UNWRITTEN.contains(name + ":" + label(text));
            text.setText(written ? "Word" : "");
        }
        layOutOnPhone(binding.getRoot());
        List<View> tappable = new ArrayList<>();
        collect(binding.getRoot(), true, View::hasOnClickListeners, tappable);
        for (View view : tappable) {
            if (view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null && view.getBackground() == null) {
                failures.add(name + ": tappable " + label(view) + " has no picture");
            } else if (unwritten.contains(view) && isEmpty(((TextView) view).getText()) && isEmpty(((TextView) view).getHint())) {
                failures.add(name + ": tappable " + label(view) + " has no word");
            }
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                failures.add(name + ": tappable " + label(view) + " measures " + view.getWidth() + "x" + view.getHeight());
            }
        }
    }

    private static boolean labelledChoice(TextView button) {
        if (button instanceof androidx.appcompat.widget.SwitchCompat) {
            return ((androidx.appcompat.widget.SwitchCompat) button).getShowText() && !isEmpty(((androidx.appcompat.widget.SwitchCompat) button).getTextOn());
        }
        if (!(button instanceof android.widget.CompoundButton) || !(button.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup row = (ViewGroup) button.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView && !(child instanceof android.widget.Button) && child.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    private static void overlaps(String name, View root, List<TextView> texts, List<String> failures) {
        for (TextView text : texts) {
            text.setText("Word");
        }
        layOutOnPhone(root);
        List<Rect> rects = new ArrayList<>();
        for (TextView text : texts) {
            rects.add(shownRect(text, root));
        }
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                if (!rects.get(i).isEmpty() && !rects.get(j).isEmpty() && Rect.intersects(rects.get(i), rects.get(j))) {
                    failures.add(name + ": " + label(texts.get(i)) + " overlaps " + label(texts.get(j)));
                }
            }
        }
    }

    /**
     * Where the view shows, in the root's coordinates: clipped by each container up to the first one that
     * scrolls (what lies beyond a scrolling container's edge is reached by scrolling); empty when a
     * container, or the scrolling one it lies in, is beyond the screen's edge or of no size.
     */
    private static Rect shownRect(View view, View root) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        Rect seen = new Rect(rect);
        boolean clip = true;
        for (View v = view; v != root && v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            rect.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            seen.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView
                    || parent instanceof android.widget.HorizontalScrollView || parent instanceof androidx.recyclerview.widget.RecyclerView) {
                clip = false;
                seen.set(0, 0, parent.getWidth(), parent.getHeight());
            }
            if (clip && !rect.intersect(0, 0, parent.getWidth(), parent.getHeight()) || !seen.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return new Rect();
            }
        }
        return rect;
    }

    /** Lays the view out on a 360x640 dp phone. */
    private static void layOutOnPhone(View root) {
        float density = root.getResources().getDisplayMetrics().density;
        root.measure(View.MeasureSpec.makeMeasureSpec(Math.round(360 * density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.round(640 * density), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** The views of the kind in the tree; with shownOnly, only those that are visible in visible containers. */
    @SuppressWarnings("unchecked")
    private static <V extends View> void collect(View view, boolean shownOnly, java.util.function.Predicate<View> kind, List<V> found) {
        if (shownOnly && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (kind.test(view)) {
            found.add((V) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shownOnly, kind, found);
            }
        }
    }

    private static String label(View view) {
        if (view.getId() != View.NO_ID && view.getId() != -1) {
            return view.getResources().getResourceEntryName(view.getId());
        }
        return view.getClass().getSimpleName() + (view.getParent() instanceof View ? " in " + label((View) view.getParent()) : "");
    }
}
