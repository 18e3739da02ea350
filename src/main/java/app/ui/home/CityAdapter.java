package app.ui.home;

import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityBaseBinding;
import app.binding.ProgressBinding;

import app.base.BaseViewHolder;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.City;

import java.util.ArrayList;
import java.util.List;

import listeners.CityClickListener;

/**
 * Adapter for a city list in the home bottom sheets.
 *
 * Filtering:
 *   - {@code filteredCities} holds a copy of the full list, made the first time a {@link CityFilter} runs.
 *   - Each {@link CityFilter} publishResults() call replaces the {@code cities} display list.
 */
public final class CityAdapter extends RecyclerView.e_2 implements Filterable {

    /** Callback notified when a city item is clicked. */
    public CityClickListener listener;

    /** Full city list that filtering searches. */
    public ArrayList<City> filteredCities;

    /** Currently displayed (possibly filtered) city list. */
    public List<City> cities;

    public CityAdapter(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public final int b() {
        return cities.size();
    }

    /**
     * Non-null entries are city rows (1), null entries are progress rows (2).
     */
    @Override
    public final int d(int position) {
        return cities.get(position) != null ? 1 : 2;
    }

    @Override
    public final void g(RecyclerView.z_2 holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public final Filter getFilter() {
        return new CityFilter(this);
    }

    @Override
    public final RecyclerView.z_2 h(RecyclerView parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CityBaseBinding binding = (CityBaseBinding) ViewDataBinding.k(inflater, R.layout.city_list_item, parent, false, null);
            holder = new CityViewHolder(binding);
        } else {
            ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new EmptyViewHolder(binding);
        }
        return holder;
    }

    public final class EmptyViewHolder extends BaseViewHolder {

        public final ProgressBinding binding;

        public EmptyViewHolder(ProgressBinding binding) {
            super(binding.r);
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            this.binding.e();
        }
    }

    public final class CityViewHolder extends BaseViewHolder implements CityClickListener {
        public final CityBaseBinding binding;

        public CityViewHolder(CityBaseBinding itemBinding) {
            super(itemBinding.r);
            this.binding = itemBinding;
        }

        @Override
        public final void bind(int position) {
            City city = cities.get(position);
            CityItemClick cityModel = new CityItemClick(city, position, this);
            CityBaseBinding itemBinding = binding;
            itemBinding.setCity(cityModel);
            itemBinding.e();
        }

        @Override
        public final void onCityClick(City city, int position) {
            CityClickListener listener = CityAdapter.this.listener;
            if (listener != null) {
                listener.onCityClick(city, position);
            }
        }
    }
}
