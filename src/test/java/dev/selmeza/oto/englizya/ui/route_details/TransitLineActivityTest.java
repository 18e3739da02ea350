/*
 * Opens TransitLineActivity with the first Cairo route fetched from the loopback server, then
 * checks its stops list, its map, the marker click and the back button. cairoRoute reads
 * emp/agent/organizations for city 1 and maps the first organization's first route, and the route
 * screen gets that object through the transit_route extra. Tapping a stop row moves the view
 * model's selectedPoint, leaves one marker for that stop on the map and zooms in. The marker's
 * click listener, read by reflection, must then start a geo view intent. A maps activity is
 * registered with the shadow package manager so that intent has a handler.
 */
package dev.selmeza.oto.englizya.ui.route_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.annotations.NameAliasStrategy;
import backend.LoopbackBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.overlay.Marker;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** A route opened from the lines tab: its stops in the sliding panel, the map zooms to a tapped stop and marks it. */
@RunWith(RobolectricTestRunner.class)
public class TransitLineActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /** The first Cairo route as the lines tab gets it from agent/organizations. */
    private Route cairoRoute() throws Exception {
        // cityId=1 is the Cairo city; the first route of the first organization in data becomes
        // the extra.
        Request request = new Request.Builder().url(backend.server().baseUrl() + "emp/agent/organizations?cityId=1").build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject org = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        return NameAliasStrategy.create().fromJson(org.getAsJsonArray("routes").get(0), Route.class);
    }

    /**
     * Searches depth first, the view itself before its children, and returns the first view with a
     * click listener, or null when the whole subtree has none.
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

    @Test
    public void stopsAreListedAndATappedStopIsMarkedOnTheMap() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TransitLineActivity.class)
                .putExtra("transit_route", cairoRoute());
        TransitLineActivity activity = Robolectric.buildActivity(TransitLineActivity.class, intent).setup().get();
        // Runs the work that setup() posted to the main thread before anything is asserted.
        ShadowLooper.idleMainLooper();

        assertEquals("Ramses - Nasr City", ((TextView) activity.findViewById(R.id.toolbar_titleTv)).getText().toString());
        RecyclerView stops = activity.binding.mboundView4.recyclerList;
        assertEquals(3, stops.getAdapter().getItemCount());
        // Before any tap the first stop is the selected one.
        assertEquals("Ramses Square", activity.getViewModel().selectedPoint.get().getName());
        // MAPNIK tiles and zoom 12 before any stop is tapped; the tap raises the zoom to 19.
        assertEquals(TileSourceFactory.MAPNIK, activity.mapView.getTileProvider().getTileSource());
        assertEquals(12.0, activity.mapView.getZoomLevelDouble(), 0.01);

        // Scrolling, measuring and laying out at 1080 by 1920 make the holder at position 1 exist;
        // findViewHolderForAdapterPosition returns null otherwise.
        stops.scrollToPosition(1);
        stops.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        stops.layout(0, 0, 1080, 1920);
        // Taps the row itself or its first descendant that has a click listener.
        clickable(stops.findViewHolderForAdapterPosition(1).itemView).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Abbassia", activity.getViewModel().selectedPoint.get().getName());
        assertEquals(1, activity.mapView.getOverlays().size());
        Marker marker = (Marker) activity.mapView.getOverlays().get(0);
        assertEquals("Abbassia", marker.getTitle());
        // Coordinates of the second stop in the loopback data, checked to within a millionth of a
        // degree.
        assertEquals(30.0722, marker.getPosition().getLatitude(), 1e-6);
        assertEquals(31.2840, marker.getPosition().getLongitude(), 1e-6);
        assertEquals(19.0, activity.mapView.getZoomLevelDouble(), 0.01);
        System.out.println("marker " + marker.getTitle() + " at " + marker.getPosition() + ", zoom " + activity.mapView.getZoomLevelDouble());

        // the marker's click opens the stop in a maps app
        ComponentName maps = new ComponentName("maps.example", "maps.example.Map");
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        packages.addIntentFilterForActivity(maps, geo);
        // mOnMarkerClickListener is a private field of osmdroid's Marker; reading it lets the test
        // call the listener directly with the marker and the map.
        Field listener = Marker.class.getDeclaredField("mOnMarkerClickListener");
        listener.setAccessible(true);
        // The listener must report the click as handled by returning true.
        assertTrue(((Marker.OnMarkerClickListener) listener.get(marker)).onMarkerClick(marker, activity.mapView));
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("stop opens " + opened.getData());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The geo URI queries the stop's latitude and longitude; only the prefix up to 31.28 is
        // compared, so however the longitude's trailing digits are printed, the check holds.
        assertTrue(opened.getData().toString().startsWith("geo:0,0?q=30.0722,31.28"));

        // back with the panel open closes the panel first
        activity.getViewModel().panelState.set(SlidingUpPanelLayout.PanelState.EXPANDED);
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.getViewModel().panelState.get());
        assertTrue(!activity.isFinishing());
    }
}
