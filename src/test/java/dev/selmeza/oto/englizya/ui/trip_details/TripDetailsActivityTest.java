package dev.selmeza.oto.englizya.ui.trip_details;

import static backend.LoopbackBackend.waitFor;
import static dev.selmeza.oto.englizya.ui.search_result.SearchResultActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.TripDetailsActivityBinding;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.model.response.SearchResponse;

import java.util.Calendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/** Trip details as the seat screen opens them: the route's stations, the facilities, a station on the map. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void routeStationsAndFacilitiesShowAndAStationOpensInMaps() throws Exception {
        // the trip the results gave the seat screen: Cairo to Alexandria at 08:00 tomorrow
        Search search = new Search();
        search.setFromCity(new City(1, "Cairo"));
        search.setToCity(new City(2, "Alexandria"));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        search.setDate(new Date(day.getTimeInMillis()));
        BaseResponse<SearchResponse> found = (BaseResponse<SearchResponse>) ApplicationClass.component.remoteDataSource().api.searchTrips(search).blockingGet();
        Trip trip = found.getData().getTrips().get(0);

        // a maps app is installed
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapsActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        ShadowPackageManager packages = Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        packages.addActivityIfNotPresent(maps);
        packages.addIntentFilterForActivity(maps, geo);

        Intent open = new Intent().setClassName(ApplicationProvider.getApplicationContext(), TripDetailsActivity.class.getName()).putExtra("trip", trip);
        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class, open).setup().get();
        TripDetailsActivityBinding binding = activity.binding;
        waitFor(() -> binding.photosList.getAdapter() != null && binding.photosList.getAdapter().getItemCount() == 4);

        assertEquals("Al Nagma", binding.tripTitleView.getText().toString());
        RecyclerView stations = binding.photosList;
        assertEquals(4, stations.getAdapter().getItemCount());
        View ramses = row(stations, 1);
        assertEquals("Ramses Station", ((TextView) ramses.findViewById(R.id.badgeView)).getText().toString());
        RecyclerView facilities = binding.tripTagsList;
        assertEquals(4, facilities.getAdapter().getItemCount());
        assertEquals("Wi-Fi", ((TextView) row(facilities, 0).findViewById(R.id.label)).getText().toString());

        ramses.performClick();
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(map);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=30.0626,31.2497", map.getData().toString());
    }
}
