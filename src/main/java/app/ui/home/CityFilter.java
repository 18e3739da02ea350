package app.ui.home;

import android.widget.Filter;

import dev.selmeza.oto.englizya.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters a {@link CityAdapter}'s city list by a case-insensitive name match.
 *
 * <p>The adapter's {@code filteredCities} is the full source list; it is copied from
 * {@code cities} the first time filtering runs. An empty or null query returns the full list.
 */
public final class CityFilter extends Filter {

    /** Adapter whose lists are filtered. */
    public final CityAdapter adapter;

    public CityFilter(CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        ArrayList<City> filtered = new ArrayList<>();

        // Lazily copy the full list the first time filtering runs.
        if (this.adapter.filteredCities == null) {
            this.adapter.filteredCities = new ArrayList<>(this.adapter.cities);
        }

        if (charSequence == null || charSequence.length() == 0) {
            // Empty query → restore full list.
            results.count = this.adapter.filteredCities.size();
            results.values = this.adapter.filteredCities;
        } else {
            String filterPattern = charSequence.toString().toLowerCase();
            for (int i = 0; i < this.adapter.filteredCities.size(); i++) {
                if (this.adapter.filteredCities.get(i).getName().toLowerCase().contains(filterPattern.toString())) {
                    filtered.add(this.adapter.filteredCities.get(i));
                }
            }
            // Non-empty query → return the filtered subset.
            results.count = filtered.size();
            results.values = filtered;
        }

        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void publishResults(CharSequence charSequence, FilterResults values) {
        adapter.cities = (List<City>) values.values;
        adapter.notifyDataSetChanged();
    }
}
