/*
 * Tests the local-transit lines tab on a MainActivity whose stored app_info has type "B". Three
 * helpers work on view trees: listIn finds the first RecyclerView depth-first, clickable finds the
 * first view with a click listener, and tap lays out a list, clicks a row and idles the looper.
 * The single test walks through the city sheet, the company filter, the route rows and opening a
 * route. It then builds a second activity to check that the chosen city is kept between starts.
 */
package dev.selmeza.oto.englizya.ui.main;

import static backend.LoopbackBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.RouteBindingBase;
import app.binding.ShimmerListBinding;
import app.ui.transit.TransitCitiesFragment;
import backend.LoopbackBackend;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.ui.route_details.TransitLineActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The lines tab of a local-transit app: choose a city, see its companies and routes, filter, open a route. */
@RunWith(RobolectricTestRunner.class)
public class LinesTabTest {
    /**
     * Each test gets its own backend serving the cities, companies and routes.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * Pre-order, depth-first: the view itself is returned if it is a RecyclerView, otherwise the
     * first match among its descendants, or null if there is none.
     */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Pre-order, so a row whose own root has a listener is returned before any inner view; null if
     * nothing in the tree has a listener.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * scrollToPosition before the fixed 1080x1920 measure and layout makes position i bound, so it
     * has a view holder. The click goes to the first view in the row that has a listener, which
     * may be the row itself or an inner view.
     */
    private static void tap(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        clickable(list.findViewHolderForAdapterPosition(i).itemView).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cityCompaniesAndRoutesFilterAndOpenARoute() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Type "B" in app_info selects local transit, as in MainActivityTest.
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true)
                .putString("app_info", "{\"type\":\"B\"}").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TransitCitiesFragment lines = activity.linesFragment;
        ShimmerListBinding binding = lines.binding;

        // no city yet: "choose city" loads the cities into the sheet
        binding.primaryButton.performClick();
        // The city list lives somewhere inside the included sheet layout, so it is found by
        // walking the tree rather than by id.
        RecyclerView cities = listIn(binding.includedLayout.getRoot());
        // The backend offers two cities; the sheet must be expanded once they are listed.
        waitUntil(() -> cities.getAdapter() != null && cities.getAdapter().getItemCount() == 2);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, lines.transitCitiesSheetBehavior.getState());
        // Picking the first city, Cairo, loads its three routes and its two companies.
        tap(cities, 0);
        waitUntil(() -> binding.secondaryList.getAdapter() != null && binding.secondaryList.getAdapter().getItemCount() == 3);
        assertEquals("Cairo", lines.getViewModel().selectedCity.get().getName());
        assertEquals(2, binding.itemsList.getAdapter().getItemCount());

        // one company shows its routes only; the same company again shows all
        tap(binding.itemsList, 1);
        List<Route> shown = lines.getViewModel().routes.get();
        assertEquals(1, binding.secondaryList.getAdapter().getItemCount());
        assertEquals("Giza - Dokki", shown.get(0).getName());
        // The list is laid out so child 0 exists; DataBindingUtil.getBinding returns that row's
        // binding, which exposes the name and code views.
        binding.secondaryList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.secondaryList.layout(0, 0, 1080, 1920);
        RouteBindingBase row = DataBindingUtil.getBinding(binding.secondaryList.getChildAt(0));
        assertEquals("Giza - Dokki", row.nameTv.getText().toString());
        assertEquals("3", row.codeTv.getText().toString());
        tap(binding.itemsList, 1);
        assertEquals(3, binding.secondaryList.getAdapter().getItemCount());

        // Route index 1 of the full list is "Tahrir - Maadi"; it is sent to TransitLineActivity as
        // the Serializable extra "transit_route".
        tap(binding.secondaryList, 1);
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TransitLineActivity.class.getName(), open.getComponent().getClassName());
        Route route = (Route) open.getSerializableExtra("transit_route");
        System.out.println("opened route " + route.getName() + " with " + route.getBoardingPoints().size() + " stops");
        assertEquals("Tahrir - Maadi", route.getName());

        // the chosen city is kept: the next start lists its routes at once
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> again.linesFragment.binding.secondaryList.getAdapter() != null
                && again.linesFragment.binding.secondaryList.getAdapter().getItemCount() == 3);
        assertEquals("Cairo", again.linesFragment.getViewModel().selectedCity.get().getName());
    }
}
